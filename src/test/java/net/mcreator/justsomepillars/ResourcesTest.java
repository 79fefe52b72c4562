/*
 * Checks that every block the mod registered has a blockstate, a block model, an item model, an
 * English name and a loot table. It also checks that the pickaxe tag lists exactly the blocks that
 * need the correct tool, and that the creative tab's title is translated. Each check is a
 * substring search on the JSON text, so the file's exact spacing matters, such as one space after
 * each colon.
 */
package net.mcreator.justsomepillars;

import static net.mcreator.justsomepillars.LoadedMod.HOST;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;

class ResourcesTest {
	private static String read(String path) throws IOException {
		try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(path)) {
			// A missing resource fails the test with its path as the message, before readAllBytes
			// could meet a null stream.
			assertNotNull(in, path);
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	void everyRegisteredPillarHasItsModelsNameDropAndTool() throws IOException {
		String lang = read("assets/just_some_pillars/lang/en_us.json");
		String pickaxe = read("data/minecraft/tags/block/mineable/pickaxe.json");
		int needsPickaxe = 0;
		for (ResourceLocation id : HOST.blocks.keySet()) {
			String path = id.getPath();
			String model = "\"just_some_pillars:block/" + path + "\"";
			assertTrue(read("assets/just_some_pillars/blockstates/" + path + ".json").contains("\"model\": " + model), path);
			// Only checks that the texture under all points into the minecraft namespace, not
			// which texture it is.
			assertTrue(read("assets/just_some_pillars/models/block/" + path + ".json").contains("\"all\": \"minecraft:block/"), path);
			assertTrue(read("assets/just_some_pillars/models/item/" + path + ".json").contains("\"parent\": " + model), path);
			assertTrue(lang.contains("\"block.just_some_pillars." + path + "\": \""), path);
			assertTrue(read("data/just_some_pillars/loot_table/blocks/" + path + ".json").contains("\"name\": \"" + id + "\""), path);
			boolean needsTool = HOST.blocks.get(id).properties().requiresCorrectToolForDrops;
			// Ties the tag both ways: a block that needs the correct tool must be listed, and a
			// block that doesn't must not be.
			assertEquals(needsTool, pickaxe.contains("\"" + id + "\""), path);
			needsPickaxe += needsTool ? 1 : 0;
		}
		// Keeps the two-way check from passing with an empty tag and no block needing a tool.
		assertTrue(needsPickaxe > 0);
		CreativeModeTab tab = HOST.tabs.get(ResourceLocation.fromNamespaceAndPath("just_some_pillars", "just_some_pillars_tab"));
		// getString gives the translation key when no translation is loaded, so this asserts that
		// the lang file maps that key to the tab's title.
		assertTrue(lang.contains("\"" + tab.getDisplayName().getString() + "\": \"Just Some Pillars\""));
	}
}
