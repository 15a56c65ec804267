package net.minecraft.unmapped;

import java.util.*;

import net.minecraft.client.*;

import org.lwjgl.input.*;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's screen base.
 */
public class C_3020744 {
	public List<C_2348249> f_2213969 = new ArrayList<>();
	public TextRenderer f_2020658;
	public int f_5465691;
	public int f_3080061;
	public Minecraft f_7153641;

	public void m_3593494() {
	}

	public void m_8984281() {
	}

	protected void m_7971793(C_2348249 button) {
	}

	/**
	 * Hands the window's clicks, with y flipped, and typed keys on.
	 */
	public void handleInput() {
		while (Mouse.next()) {
			if (Mouse.getEventButtonState()) {
				m_7362766(Mouse.getEventX(), f_3080061 - 1 - Mouse.getEventY(), Mouse.getEventButton());
			}
		}
		while (Keyboard.next()) {
			if (Keyboard.getEventKeyState()) {
				m_6992336(Keyboard.getEventCharacter(), Keyboard.getEventKey());
			}
		}
	}

	/**
	 * Any mouse button presses here; the game's screen answers only the left button and plays a
	 * click sound.
	 */
	protected void m_7362766(int mouseX, int mouseY, int mouseButton) {
		for (C_2348249 button : f_2213969) {
			if (mouseX >= button.x && mouseY >= button.y && mouseX < button.x + button.width && mouseY < button.y + 20) {
				// The click may open a screen, which clears this list.
				m_7971793(button);
				return;
			}
		}
	}

	protected void m_6992336(char chr, int key) {
		if (key == 1) {
			f_7153641.m_6408915(null);
		}
	}

	public void m_7261014(int mouseX, int mouseY, float tickDelta) {
		for (C_2348249 button : f_2213969) {
			fill(button.x, button.y, button.x + button.width, button.y + 20, 0xFF606060);
			m_2717572(f_2020658, button.text, button.x + button.width / 2, button.y + 4, 0xFFFFFF);
		}
	}

	/**
	 * A flat fill; the game draws a gradient in a world, dirt outside one.
	 */
	public void m_7817195() {
		fill(0, 0, f_5465691, f_3080061, 0xFF101010);
	}

	public void m_2717572(TextRenderer textRenderer, String text, int x, int y, int color) {
		textRenderer.draw(text, x - textRenderer.getWidth(text) / 2, y, color);
	}

	public void m_6649515(TextRenderer textRenderer, String text, int x, int y, int color) {
		textRenderer.draw(text, x, y, color);
	}

	static void fill(int x1, int y1, int x2, int y2, int argb) {
		GL11.glColor4ub((byte) (argb >> 16), (byte) (argb >> 8), (byte) argb, (byte) (argb >> 24));
		GL11.glRecti(x1, y1, x2, y2);
	}
}
