package net.mcreator.justsomepillars;

import net.mcreator.justsomepillars.init.JustSomePillarsModBlocks;
import net.mcreator.justsomepillars.init.JustSomePillarsModItems;
import net.mcreator.justsomepillars.init.JustSomePillarsModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The class NeoForge constructs to start the mod. It attaches the deferred registers to the mod
 * event bus, so that blocks, then items, then the tab are registered.
 */
@Mod("just_some_pillars")
public class JustSomePillarsMod {
	/**
	 * NeoForge supplies the mod event bus here. A register left unattached never adds its entries,
	 * so later get() calls on its holders fail.
	 */
	public JustSomePillarsMod(IEventBus modEventBus) {
		JustSomePillarsModBlocks.REGISTRY.register(modEventBus);
		JustSomePillarsModItems.REGISTRY.register(modEventBus);
		JustSomePillarsModTabs.REGISTRY.register(modEventBus);
	}
}
