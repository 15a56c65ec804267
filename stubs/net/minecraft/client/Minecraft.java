package net.minecraft.client;

import java.io.File;

import net.minecraft.unmapped.C_3020744;
import net.minecraft.unmapped.C_9590849;

/**
 * Stand-in for the game: its directory, player and open screen.
 */
public class Minecraft {
	public C_9590849 f_6058446;
	public C_3020744 screen;
	public TextRenderer textRenderer = new TextRenderer();
	public int width = 854;
	public int height = 480;

	public static File m_7340082() {
		return new File(".");
	}

	public void m_6408915(C_3020744 screen) {
		if (this.screen != null) {
			this.screen.m_8984281();
		}
		this.screen = screen;
		if (screen != null) {
			screen.f_7153641 = this;
			screen.f_2020658 = textRenderer;
			// Screens get the raw window size; the game gives GUI-scaled sizes.
			screen.f_5465691 = width;
			screen.f_3080061 = height;
			screen.m_3593494();
		}
	}
}
