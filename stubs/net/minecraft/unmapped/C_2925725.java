package net.minecraft.unmapped;

import net.minecraft.client.TextRenderer;

/**
 * Stand-in for the game's text field.
 */
public class C_2925725 {
	private final TextRenderer textRenderer;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private String text;
	public boolean f_2992813;

	public C_2925725(C_3020744 screen, TextRenderer textRenderer, int x, int y, int width, int height, String text) {
		this.textRenderer = textRenderer;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.text = text;
	}

	public String m_4862541() {
		return text;
	}

	public void m_1129375(int mouseX, int mouseY, int button) {
		f_2992813 = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public void m_1973329(char chr, int key) {
		if (key == 14 && !text.isEmpty()) {
			text = text.substring(0, text.length() - 1);
		} else if (!Character.isISOControl(chr)) {
			text += chr;
		}
	}

	public void m_1620442() {
		C_3020744.fill(x - 1, y - 1, x + width + 1, y + height + 1, f_2992813 ? -1 : 0xFF808080);
		C_3020744.fill(x, y, x + width, y + height, 0xFF000000);
		textRenderer.draw(text, x + 4, y + 2, 0xE0E0E0);
	}
}
