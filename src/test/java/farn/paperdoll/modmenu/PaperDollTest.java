/*
 * Runs the mod end to end on the stub launcher: each test calls the init entrypoints to load
 * options from the mod's options file, then checks the saved file, the options map, the text a
 * replaced renderer captured, or pixels read back from GL. The window, game and drawn list are
 * static and shared by all tests, so the helpers delete the file or clear the list before each
 * use. Screens are driven by calling their click and key handlers at points worked out from the
 * screen size and button positions.
 */
package farn.paperdoll.modmenu;

import static org.junit.jupiter.api.Assertions.*;

import farn.paperdoll.PaperDoll;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import launcher.Launcher;
import net.minecraft.client.TextRenderer;
import net.minecraft.unmapped.*;
import org.junit.jupiter.api.*;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The mod as the launcher joins it. Options, fields and file lines go x, y, scale, yaw.
 */
class PaperDollTest {
	static final String DEFAULTS = "{x=50.0, y=320.0, scale=80.0, yaw=5.0}";
	static final List<String> drawn = new ArrayList<>();

	@BeforeAll
	static void openWindow() throws Exception {
		Launcher.openWindow();
		// Text is only recorded, never painted, so render can compare label lists.
		Launcher.game.textRenderer = new TextRenderer() {
			public void draw(String text, int x, int y, int color) {
				drawn.add(text);
			}
		};
	}

	@Test
	void startWritesTheDefaultsThenLoadsTheFile() throws Exception {
		start(null);
		assertEquals(DEFAULTS, saved());
		// Expects x from the file, defaults for the keys it lacks, and no entry for the unknown
		// foo.
		assertEquals("{x=7.0, y=320.0, scale=80.0, yaw=5.0}", start("x=7\nfoo=1"));
		// One bad value brings back every default, even for the y, scale and yaw lines that parse.
		assertEquals(DEFAULTS, start("x=bad\ny=9\nscale=9\nyaw=9"));
	}

	@Test
	void hudDrawsTheDollWhereTheOptionsPutIt() throws Exception {
		start("x=200\ny=300\nscale=50");
		C_8651652 hud = new C_8651652(Launcher.game);
		Launcher.game.f_6058446 = new C_9590849();
		// 30 wide and 90 high, feet at (200, 300)
		assertTrue(lit(hud, 200, 260) && !lit(hud, 200, 305) && !lit(hud, 200, 205) && !lit(hud, 220, 260));
		Launcher.game.f_6058446 = null;
		assertFalse(lit(hud, 200, 260));
	}

	@Test
	void modMenuOpensTheScreenWhoseLabelsFlagWhatIsNotANumber() throws Exception {
		GuiPaperDoll screen = open(null);
		assertEquals("[Paper Doll Config, Save, Reset, Done, X Position, 50.0, Y Position, 320.0, Scale, 80.0, Yaw Offset, 5.0]",
				render(screen));
		// Both the empty text and "1e" fail to parse, so both labels get the §4 flag while the
		// field text is drawn as typed.
		type(screen, 0, "");
		type(screen, 1, "1e");
		assertTrue(render(screen).contains("X Position §4(INVALID INPUT), , Y Position §4(INVALID INPUT), 1e, Scale,"));
	}

	@Test
	void saveKeepsTheOldValueOfAFieldThatDoesNotParse() throws Exception {
		GuiPaperDoll screen = open(null);
		type(screen, 0, "12.5");
		type(screen, 1, "abc");
		// Buttons 0, 1 and 2 are Save, Reset and Done, in the order their labels render.
		click(screen, 0);
		assertEquals("{x=12.5, y=320.0, scale=80.0, yaw=5.0}", saved());
		assertEquals(saved(), PaperDoll.optionsMap.toString());
	}

	@Test
	void resetShowsTheDefaultsAndDoneSavesAndOpensTheParent() throws Exception {
		C_3020744 parent = new C_3020744();
		GuiPaperDoll screen = open(parent);
		type(screen, 2, "3");
		click(screen, 0);
		click(screen, 1);
		assertEquals(DEFAULTS, saved());
		assertTrue(render(screen).endsWith("Scale, 80.0, Yaw Offset, 5.0]"));
		type(screen, 3, "-4");
		click(screen, 2);
		assertEquals("{x=50.0, y=320.0, scale=80.0, yaw=-4.0}", saved());
		// Done hands the parent to the game's setScreen, so the open screen is the very object
		// passed in.
		assertSame(parent, Launcher.game.screen);
	}

	/**
	 * Deleting first makes null mean no file at all, so init has to write the defaults itself.
	 */
	static String start(String file) throws Exception {
		PaperDoll.optionsFile.delete();
		if (file != null) {
			Files.write(PaperDoll.optionsFile.toPath(), file.getBytes());
		}
		Launcher.initMods();
		return PaperDoll.optionsMap.toString();
	}

	static GuiPaperDoll open(C_3020744 parent) throws Exception {
		start(null);
		Launcher.openModMenu(parent);
		return (GuiPaperDoll) Launcher.game.screen;
	}

	static String render(C_3020744 screen) {
		drawn.clear();
		screen.m_7261014(0, 0, 1.0F);
		return drawn.toString();
	}

	static void type(GuiPaperDoll screen, int row, String text) {
		// Aims at the field of that row: on the 854x480 window, row 1 is clicked at (427, 480 / 4
		// - 10 + 30 = 140).
		screen.m_7362766(screen.f_5465691 / 2, screen.f_3080061 / 4 - 10 + row * 30, 0);
		// Six backspaces, sent with key 14, clear the old text (the longest default, 320.0, has
		// five characters) before the new text goes in.
		for (char chr : ("\b\b\b\b\b\b" + text).toCharArray()) {
			screen.m_6992336(chr, chr == '\b' ? 14 : 0);
		}
	}

	static void click(GuiPaperDoll screen, int button) {
		screen.m_7362766(screen.f_2213969.get(button).x + 1, screen.f_2213969.get(button).y + 1, 0);
	}

	static boolean lit(C_8651652 hud, int x, int y) {
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		hud.render(1.0F, false, 0, 0);
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		// GL rows count from the bottom, so y is flipped: at height 480, y 260 reads row 219.
		GL11.glReadPixels(x, Launcher.game.height - 1 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return pixel.get(0) != 0;
	}

	static String saved() throws Exception {
		// Gives the file's lines the shape of the map's toString, so the two compare as strings.
		return "{" + String.join(", ", Files.readAllLines(PaperDoll.optionsFile.toPath())) + "}";
	}
}
