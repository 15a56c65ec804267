package net.minecraft.unmapped;

import org.lwjgl.opengl.GL11;

/**
 * Stand-in for the game's entity render dispatcher: draws a player as a box 0.6 wide and 1.8
 * high, its feet at y less the player's height offset.
 */
public class C_3362006 {
	public static final C_3362006 f_9792930 = new C_3362006();

	public void m_0764937(C_9590849 entity, double x, double y, double z, float yaw, float tick) {
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glPushMatrix();
		GL11.glTranslated(x, y - entity.f_2920480 + 0.9D, z);
		GL11.glScalef(0.3F, 0.9F, 0.3F);
		GL11.glBegin(GL11.GL_QUADS);
		for (int face = 0; face < 6; face++) {
			// Faces 0 to 2 face the positive x, y and z axes, 3 to 5 the negative ones.
			int[] point = new int[3];
			point[face % 3] = face < 3 ? 1 : -1;
			GL11.glNormal3f(point[0], point[1], point[2]);
			for (int corner = 0; corner < 4; corner++) {
				point[(face + 1) % 3] = corner % 3 == 0 ? -1 : 1;
				point[(face + 2) % 3] = corner < 2 ? -1 : 1;
				GL11.glVertex3f(point[0], point[1], point[2]);
			}
		}
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glDisable(GL11.GL_DEPTH_TEST);
	}
}
