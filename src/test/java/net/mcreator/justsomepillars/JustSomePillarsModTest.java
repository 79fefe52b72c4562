/*
 * Checks, through the shared loaded host, that the mod registers 404 blocks, each paired with a
 * block item under the same id and in the same order, and that stone pillar 01 comes first. It
 * also checks that the creative tab lists every item exactly once in that order, with the right
 * icon, title key and a search bar.
 */
package net.mcreator.justsomepillars;

import static net.mcreator.justsomepillars.LoadedMod.HOST;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.justsomepillars.init.JustSomePillarsModBlocks;
import net.mcreator.justsomepillars.init.JustSomePillarsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;

class JustSomePillarsModTest {
	@Test
	void startRegistersEveryPillarWithItsItemInOrder() {
		assertEquals("just_some_pillars", HOST.modId);
		// Copying the key set keeps its iteration order, so the equality checks below test order
		// as well as membership.
		List<ResourceLocation> blockIds = List.copyOf(HOST.blocks.keySet());
		assertEquals(404, blockIds.size());
		assertEquals(JustSomePillarsModBlocks.REGISTRY.getEntries().stream().map(DeferredHolder::getId).toList(), blockIds);
		assertEquals(JustSomePillarsModItems.REGISTRY.getEntries().stream().map(DeferredHolder::getId).toList(), List.copyOf(HOST.items.keySet()));
		assertEquals(blockIds, List.copyOf(HOST.items.keySet()));
		assertTrue(blockIds.stream().allMatch(id -> id.getNamespace().equals("just_some_pillars")));
		for (ResourceLocation id : blockIds)
			assertSame(HOST.blocks.get(id), ((BlockItem) HOST.items.get(id)).getBlock(), id.toString());
		assertSame(HOST.blocks.get(blockIds.get(0)), JustSomePillarsModBlocks.STONE_PILLAR_01.get());
	}

	@Test
	void creativeTabListsEveryPillarItemOnceInRegistryOrder() {
		CreativeModeTab tab = HOST.tabs.get(ResourceLocation.fromNamespaceAndPath("just_some_pillars", "just_some_pillars_tab"));
		List<Item> entries = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		assertEquals(List.copyOf(HOST.items.keySet()).stream().map(HOST.items::get).toList(), entries);
		// Counting distinct items reaching 404 rules out any item appearing twice in the tab.
		assertEquals(404, entries.stream().distinct().count());
		assertSame(JustSomePillarsModItems.STONE_PILLAR_01.get(), tab.getIconItem().getItem());
		assertEquals("item_group.just_some_pillars.just_some_pillars_tab", tab.getDisplayName().getString());
		// The tab must also offer a search bar.
		assertTrue(tab.hasSearchBar());
	}
}
