package net.minecraft.client;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.*;

/**
 * Stand-in for the game's text renderer: AWT's default font, 12 pixels high, without the "§"
 * colour codes.
 */
public class TextRenderer {
	private static final Font FONT = new Font(Font.DIALOG, Font.PLAIN, 10);

	public int getWidth(String text) {
		return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(FONT).stringWidth(text.replaceAll("§.", "")) + 1;
	}

	public void draw(String text, int x, int y, int color) {
		int width = getWidth(text);
		BufferedImage image = new BufferedImage(width, 12, BufferedImage.TYPE_INT_ARGB);
		Graphics graphics = image.getGraphics();
		graphics.setFont(FONT);
		// new Color(int) drops the alpha bits, so text is always opaque here; the game's renderer
		// applies the colour's alpha.
		graphics.setColor(new Color(color));
		graphics.drawString(text.replaceAll("§.", ""), 0, 10);
		GL11.glRasterPos2i(x, y);
		GL11.glPixelZoom(1.0F, -1.0F);
		IntBuffer pixels = BufferUtils.createIntBuffer(width * 12).put(image.getRGB(0, 0, width, 12, null, 0, width));
		GL11.glDrawPixels(width, 12, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, (IntBuffer) pixels.flip());
	}
}
