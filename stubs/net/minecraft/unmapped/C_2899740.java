package net.minecraft.unmapped;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's lighting: one default light.
 */
public class C_2899740 {
	public static void m_3229588() {
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
	}

	public static void m_8989115() {
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_LIGHT0);
	}
}
