// Stand-in for the game's start-up (Minecraft 1.21.1 with NeoForge 21.1), used to try and test the mod; not shipped with it.
package host;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does what the game does at start-up: finds the mod's @Mod class beside its neoforge.mods.toml,
 * constructs it with the mod event bus, and posts the registrations for blocks, items, then
 * creative tabs. Given a pillar id and a height, it then stacks that many of the pillar in a level
 * as a player would, and prints each one's CONNECTING and WATERLOGGED from the bottom up.
 */
public final class ExampleHost {
	public final String modId;
	public final Registry<Block> blocks = new Registry<>();
	public final Registry<Item> items = new Registry<>();
	public final Registry<CreativeModeTab> tabs = new Registry<>();

	private ExampleHost(String modId) {
		this.modId = modId;
	}

	/**
	 * Loads the mod. A mod's registers attach to one bus only, so this runs once in a JVM.
	 */
	public static ExampleHost start() {
		try {
			Class<?> modClass = findModClass();
			ExampleHost host = new ExampleHost(modClass.getAnnotation(Mod.class).value());
			// The game brings its own logging for the bus; here log4j's simple logger stands in.
			System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
			IEventBus modBus = BusBuilder.builder().build();
			modClass.getConstructor(IEventBus.class).newInstance(modBus);
			// Only these three registries get a RegisterEvent here; the game posts one for every
			// registry.
			modBus.post(new RegisterEvent(Registries.BLOCK, host.blocks));
			modBus.post(new RegisterEvent(Registries.ITEM, host.items));
			modBus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB, host.tabs));
			for (CreativeModeTab tab : host.tabs)
				tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
			return host;
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot start the mod", e);
		}
	}

	private static Class<?> findModClass() throws IOException, URISyntaxException, ClassNotFoundException {
		ClassLoader loader = ExampleHost.class.getClassLoader();
		URL toml = loader.getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<String> names;
		try (Stream<Path> files = Files.walk(root)) {
			names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).map(name -> name.replace(root.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "")).toList();
		}
		for (String name : names) {
			Class<?> candidate = Class.forName(name, false, loader);
			if (candidate.isAnnotationPresent(Mod.class))
				return candidate;
		}
		throw new IllegalStateException("No @Mod class beside " + toml);
	}

	public static void main(String[] args) {
		ExampleHost host = start();
		int tabEntries = 0;
		for (CreativeModeTab tab : host.tabs)
			tabEntries += tab.getDisplayItems().size();
		System.out.println(host.modId + ": " + host.blocks.size() + " blocks, " + host.items.size() + " items, " + tabEntries + " creative tab entries");
		if (args.length < 2)
			return;
		Block pillar = host.blocks.get(ResourceLocation.fromNamespaceAndPath(host.modId, args[0]));
		if (pillar == null)
			throw new IllegalArgumentException("No block " + host.modId + ":" + args[0]);
		BlockItem item = (BlockItem) pillar.asItem();
		Level level = new Level();
		int height = Integer.parseInt(args[1]);
		for (int y = 0; y < height; y++)
			item.place(new BlockPlaceContext(level, new BlockPos(0, y, 0), new ItemStack(item)));
		for (int y = 0; y < height; y++) {
			BlockState state = level.getBlockState(new BlockPos(0, y, 0));
			System.out.println("y=" + y + " connecting=" + state.getValue(state.getBlock().getStateDefinition().getProperty("connecting")) + " waterlogged=" + state.getValue(BlockStateProperties.WATERLOGGED));
		}
	}
}
