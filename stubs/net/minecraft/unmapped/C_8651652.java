package net.minecraft.unmapped;

import net.minecraft.client.Minecraft;

/**
 * Stand-in for the game's in-game HUD, with no elements of its own.
 */
public class C_8651652 {
	private Minecraft f_0711669;

	public C_8651652(Minecraft minecraft) {
		f_0711669 = minecraft;
	}

	public void render(float tick, boolean screenOpen, int mouseX, int mouseY) {
	}
}
