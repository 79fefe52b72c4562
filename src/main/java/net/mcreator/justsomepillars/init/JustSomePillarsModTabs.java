/*
 * Registers one creative-mode inventory tab under the just_some_pillars namespace and fills it
 * with the item form of 404 pillar blocks. A deferred register holds the tab's factory. Once that
 * register is attached to the mod event bus and the creative-tab registry is populated, the
 * factory builds the tab from four parts: a translatable title, an icon, a search bar and a
 * display lambda. The icon and display lambdas are the only places that read block holders from
 * JustSomePillarsModBlocks, and both run later than the tab's construction. The display lambda
 * adds items in one fixed order: 101 materials, each with four numbered variants.
 */
package net.mcreator.justsomepillars.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static registration state and is never instantiated. Its static fields are set up the
 * first time the class is touched, and that has to happen before the registry events fire so that
 * REGISTRY can be attached to the mod event bus in time.
 */
public class JustSomePillarsModTabs {
	/**
	 * Static initializers run in textual order, so REGISTRY must stay above JUST_SOME_PILLARS_TAB.
	 * If it were moved below, REGISTRY would still be null when register is called, and class
	 * initialization would fail with a NullPointerException. The namespace string becomes the
	 * prefix of every id this register creates. Nothing added here exists until REGISTRY.register
	 * is called with the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "just_some_pillars");
	/**
	 * register stores the supplier and returns a holder for
	 * just_some_pillars:just_some_pillars_tab. The supplier runs when the creative-tab registry is
	 * populated, and JUST_SOME_PILLARS_TAB.get() only works after that. Registering a second entry
	 * under the same name in this register is rejected. The title is a translation key, so the
	 * shown name comes from the language files, and the raw key text appears when no entry exists.
	 * The icon stack is built from STONE_PILLAR_01 only when the icon is requested, not while the
	 * tab is constructed.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> JUST_SOME_PILLARS_TAB = REGISTRY.register("just_some_pillars_tab",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.just_some_pillars.just_some_pillars_tab")).icon(() -> new ItemStack(JustSomePillarsModBlocks.STONE_PILLAR_01.get())).displayItems((parameters, tabData) -> {
				// The lambda is given display parameters and an output, and each accept call
				// appends one stack. The append order is the order shown in the tab, so index 0
				// here, the first stone variant, is the top-left slot. Every entry uses the same
				// pattern: get() resolves the block holder, then asItem() maps the block to its
				// item, which is the air item when no block item exists for that block. The
				// platform may rebuild the contents more than once, so the lambda must produce the
				// same list on every call.
				tabData.accept(JustSomePillarsModBlocks.STONE_PILLAR_01.get().asItem());
				// Each item may appear only once in the list, because the platform's display
				// builder throws when the same stack is added twice.
				tabData.accept(JustSomePillarsModBlocks.STONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STONE_PILLAR_04.get().asItem());
				// Granite is group 1 and covers list indices 4 to 7. Every group has exactly four
				// entries, so group g spans 4g to 4g+3. On the nine-column creative grid, row 0
				// holds indices 0 to 8: all of stone, all of granite and the first diorite
				// variant. Because four does not divide nine, groups drift across row breaks.
				tabData.accept(JustSomePillarsModBlocks.GRANITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRANITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRANITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRANITE_PILLAR_04.get().asItem());
				// Diorite starts at index 8, the last column of row 0. Its 02 to 04 variants wrap
				// to columns 0 to 2 of row 1, since 9 = 1×9 + 0.
				tabData.accept(JustSomePillarsModBlocks.DIORITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DIORITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DIORITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DIORITE_PILLAR_04.get().asItem());
				// Andesite starts at index 12, which is row 1, column 3 (12 = 1×9 + 3). That
				// completes the first four raw-stone groups at index 15.
				tabData.accept(JustSomePillarsModBlocks.ANDESITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ANDESITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ANDESITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ANDESITE_PILLAR_04.get().asItem());
				// Smooth stone begins a run of four materials, ending with polished andesite, at
				// indices 16 to 31. Index 16 falls at row 1, column 7, so smooth stone 01 and 02
				// close row 1 and 03 opens row 2.
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_STONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_STONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_STONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_STONE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_GRANITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_GRANITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_GRANITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_GRANITE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DIORITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DIORITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DIORITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DIORITE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_ANDESITE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_ANDESITE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_ANDESITE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_ANDESITE_PILLAR_04.get().asItem());
				// Stone brick is group 8 and starts at index 32 = 8×4, which is row 3, column 5
				// (32 = 3×9 + 5). The three stone-brick materials fill indices 32 to 43.
				tabData.accept(JustSomePillarsModBlocks.STONE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STONE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STONE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STONE_BRICK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_STONE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_STONE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_STONE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_STONE_BRICK_PILLAR_04.get().asItem());
				// Cracked stone brick occupies indices 40 to 43. Index 40 is row 4, column 4 (40 =
				// 4×9 + 4).
				tabData.accept(JustSomePillarsModBlocks.CRACKED_STONE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_STONE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_STONE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_STONE_BRICK_PILLAR_04.get().asItem());
				// Tuff starts at index 44, which is row 4, column 8 (44 = 4×9 + 8). The creative
				// grid shows five rows of nine, 45 slots, so index 44 is the last slot visible
				// before scrolling, and tuff 02 onward needs a scroll.
				tabData.accept(JustSomePillarsModBlocks.TUFF_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_PILLAR_04.get().asItem());
				// Polished tuff covers indices 48 to 51, all in row 5 at columns 3 to 6 (48 = 5×9
				// + 3).
				tabData.accept(JustSomePillarsModBlocks.POLISHED_TUFF_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_TUFF_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_TUFF_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_TUFF_PILLAR_04.get().asItem());
				// Tuff brick, at indices 52 to 55, closes the three tuff materials. 52 = 5×9 + 7,
				// so its variants straddle rows 5 and 6.
				tabData.accept(JustSomePillarsModBlocks.TUFF_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TUFF_BRICK_PILLAR_04.get().asItem());
				// Cobblestone starts at index 56 = 6×9 + 2. The two cobblestone materials take
				// indices 56 to 63.
				tabData.accept(JustSomePillarsModBlocks.COBBLESTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLESTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLESTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLESTONE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_COBBLESTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_COBBLESTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_COBBLESTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MOSSY_COBBLESTONE_PILLAR_04.get().asItem());
				// Deepslate begins a run of seven deepslate materials that ends with polished
				// deepslate. This is 28 entries on lines that map to indices 64 to 91. Index 64 is
				// row 7, column 1 (64 = 7×9 + 1).
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLED_DEEPSLATE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLED_DEEPSLATE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLED_DEEPSLATE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.COBBLED_DEEPSLATE_PILLAR_04.get().asItem());
				// Deepslate tile is the third deepslate group, at indices 72 to 75. Index 72 = 8×9
				// starts row 8 at column 0. Group starts and row starts coincide every 36 entries,
				// the least common multiple of 4 and 9.
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_TILE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_TILE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_TILE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_TILE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_TILE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_TILE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_TILE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_TILE_PILLAR_04.get().asItem());
				// Deepslate brick covers indices 80 to 83. 80 = 8×9 + 8, so its first variant sits
				// in the last column of row 8.
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DEEPSLATE_BRICK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRACKED_DEEPSLATE_BRICK_PILLAR_04.get().asItem());
				// Polished deepslate, at indices 88 to 91, ends the stone families. The next
				// index, 92, opens the plank run.
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DEEPSLATE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DEEPSLATE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DEEPSLATE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.POLISHED_DEEPSLATE_PILLAR_04.get().asItem());
				// Oak planks start eleven plank materials, running through warped, for 44 entries
				// at indices 92 to 135. Index 92 is row 10, column 2 (92 = 10×9 + 2).
				tabData.accept(JustSomePillarsModBlocks.OAK_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_PLANK_PILLAR_04.get().asItem());
				// Crimson is plank group 9 of 0 to 10, at indices 128 to 131. 128 = 14×9 + 2 puts
				// it at row 14, column 2.
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_PLANK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_PLANK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_PLANK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_PLANK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_PLANK_PILLAR_04.get().asItem());
				// The wood run starts at index 136 = 15×9 + 1. It repeats the nine tree species in
				// the same order as the planks, then adds the two stems. Species k of 0 to 8 sits
				// at 136 + 4k, exactly 44 entries after its plank group at 92 + 4k.
				tabData.accept(JustSomePillarsModBlocks.OAK_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.OAK_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SPRUCE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BIRCH_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.JUNGLE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ACACIA_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_OAK_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MANGROVE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CHERRY_WOOD_PILLAR_04.get().asItem());
				// Bamboo wood is species 8, at 136 + 32 = 168. That is row 18, column 6 (168 =
				// 18×9 + 6).
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BAMBOO_WOOD_PILLAR_04.get().asItem());
				// Crimson stem starts at index 172 = 19×9 + 1. The two stem groups take indices
				// 172 to 179.
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_STEM_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_STEM_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_STEM_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CRIMSON_STEM_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_STEM_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_STEM_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_STEM_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WARPED_STEM_PILLAR_04.get().asItem());
				// The stripped run begins at index 180 = 20×9 = 5×36. Because 36 is a multiple of
				// both 4 and 9, this group starts exactly at column 0 of row 20. It keeps the same
				// species order as the wood run, so stripped species k sits at 180 + 4k, 44
				// entries after its unstripped form.
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_OAK_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_OAK_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_OAK_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_OAK_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_SPRUCE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_SPRUCE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_SPRUCE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_SPRUCE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BIRCH_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BIRCH_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BIRCH_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BIRCH_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_JUNGLE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_JUNGLE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_JUNGLE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_JUNGLE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_ACACIA_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_ACACIA_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_ACACIA_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_ACACIA_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_DARK_OAK_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_DARK_OAK_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_DARK_OAK_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_DARK_OAK_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_MANGROVE_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_MANGROVE_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_MANGROVE_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_MANGROVE_WOOD_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CHERRY_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CHERRY_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CHERRY_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CHERRY_WOOD_PILLAR_04.get().asItem());
				// Stripped bamboo is species 8, at 180 + 32 = 212 (212 = 23×9 + 5).
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BAMBOO_WOOD_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BAMBOO_WOOD_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BAMBOO_WOOD_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_BAMBOO_WOOD_PILLAR_04.get().asItem());
				// Stripped crimson stem starts at index 216 = 24×9 = 6×36, again aligning a group
				// with the start of a row. The stripped run ends at index 223.
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CRIMSON_STEM_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CRIMSON_STEM_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CRIMSON_STEM_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_CRIMSON_STEM_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_WARPED_STEM_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_WARPED_STEM_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_WARPED_STEM_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.STRIPPED_WARPED_STEM_PILLAR_04.get().asItem());
				// Concrete runs through sixteen colors, 64 entries at indices 224 to 287. Color k
				// of 0 to 15 starts at 224 + 4k. Index 224 = 24×9 + 8, so white concrete 01 ends
				// row 24.
				tabData.accept(JustSomePillarsModBlocks.WHITE_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_CONCRETE_PILLAR_04.get().asItem());
				// Red is color 5, so its concrete group starts at 224 + 20 = 244, which is row 27,
				// column 1 (244 = 27×9 + 1).
				tabData.accept(JustSomePillarsModBlocks.RED_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_CONCRETE_PILLAR_04.get().asItem());
				// Cyan is color 10, at 224 + 40 = 264. 264 = 29×9 + 3 gives row 29, column 3.
				tabData.accept(JustSomePillarsModBlocks.CYAN_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_CONCRETE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_CONCRETE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_CONCRETE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_CONCRETE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_CONCRETE_PILLAR_04.get().asItem());
				// Undyed terracotta leads a run of seventeen groups, 68 entries at indices 288 to
				// 355. Index 288 = 8×36, so the run starts row 32 at column 0. The sixteen colors
				// that follow use the concrete order, so color k starts at 292 + 4k.
				tabData.accept(JustSomePillarsModBlocks.TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.WHITE_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_GRAY_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GRAY_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLACK_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BROWN_TERRACOTTA_PILLAR_04.get().asItem());
				// Red terracotta is color 5, at 292 + 20 = 312. That is 68 entries after red
				// concrete at 244, the same offset as for every color.
				tabData.accept(JustSomePillarsModBlocks.RED_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.ORANGE_TERRACOTTA_PILLAR_04.get().asItem());
				// Yellow is color 7, at 292 + 28 = 320, which is row 35, column 5 (320 = 35×9 +
				// 5).
				tabData.accept(JustSomePillarsModBlocks.YELLOW_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.YELLOW_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIME_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.GREEN_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.CYAN_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.LIGHT_BLUE_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BLUE_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PURPLE_TERRACOTTA_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.MAGENTA_TERRACOTTA_PILLAR_04.get().asItem());
				// Pink, color 15, is at 292 + 60 = 352. Its four variants end the terracotta run
				// at index 355.
				tabData.accept(JustSomePillarsModBlocks.PINK_TERRACOTTA_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_TERRACOTTA_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_TERRACOTTA_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PINK_TERRACOTTA_PILLAR_04.get().asItem());
				// Prismarine starts at index 356 = 39×9 + 5. The three prismarine materials cover
				// indices 356 to 367.
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.PRISMARINE_BRICK_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_PRISMARINE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_PRISMARINE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_PRISMARINE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.DARK_PRISMARINE_PILLAR_04.get().asItem());
				// Sandstone opens four sandstone materials at indices 368 to 383. 368 = 40×9 + 8
				// puts its first variant in the last column of row 40.
				tabData.accept(JustSomePillarsModBlocks.SANDSTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SANDSTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SANDSTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SANDSTONE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_SANDSTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_SANDSTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_SANDSTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_SANDSTONE_PILLAR_04.get().asItem());
				// Red sandstone is at index 376 = 41×9 + 7, eight entries after plain sandstone.
				tabData.accept(JustSomePillarsModBlocks.RED_SANDSTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_SANDSTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_SANDSTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.RED_SANDSTONE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_RED_SANDSTONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_RED_SANDSTONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_RED_SANDSTONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.SMOOTH_RED_SANDSTONE_PILLAR_04.get().asItem());
				// Brick stands alone in its family at indices 384 to 387. 384 = 42×9 + 6.
				tabData.accept(JustSomePillarsModBlocks.BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.BRICK_PILLAR_04.get().asItem());
				// End stone starts at index 388 = 43×9 + 1, and its brick form follows at 392.
				tabData.accept(JustSomePillarsModBlocks.END_STONE_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_PILLAR_04.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_BRICK_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.END_STONE_BRICK_PILLAR_04.get().asItem());
				// Quartz starts at index 396 = 44×9 = 11×36, the last point where a group and a
				// row begin together. The final row therefore holds only the two quartz materials.
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_PILLAR_03.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_PILLAR_04.get().asItem());
				// Quartz brick covers indices 400 to 403. 400 = 44×9 + 4.
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_BRICK_PILLAR_01.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_BRICK_PILLAR_02.get().asItem());
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_BRICK_PILLAR_03.get().asItem());
				// This is the last entry, at index 403. The list has 404 = 44×9 + 8 entries, so it
				// fills 45 rows and the last row stops at column 7. That is nine screens of the
				// five-row view. Any entry added after this line extends the last row first.
				tabData.accept(JustSomePillarsModBlocks.QUARTZ_BRICK_PILLAR_04.get().asItem());
			}).withSearchBar().build());
}
