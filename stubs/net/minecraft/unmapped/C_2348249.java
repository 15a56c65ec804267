package net.minecraft.unmapped;

/**
 * Stand-in for the game's button, 20 pixels high.
 */
public class C_2348249 {
	public int f_5920996;
	public int x;
	public int y;
	public int width;
	public String text;

	/**
	 * Drops height; the game's button keeps it.
	 */
	public C_2348249(int id, int x, int y, int width, int height, String text) {
		this.f_5920996 = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.text = text;
	}

	public C_2348249(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}
}
