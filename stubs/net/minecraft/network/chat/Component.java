// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.network.chat;

/**
 * A text that is looked up in the language files; without a translation it shows its key.
 */
public final class Component {
	private final String key;

	private Component(String key) {
		this.key = key;
	}

	public static Component translatable(String key) {
		return new Component(key);
	}

	/**
	 * Always the key here; the game gives any loaded translation.
	 */
	public String getString() {
		return key;
	}
}
