/*
 * Calls text and image helpers of one shell directly from the test thread, after a single launch
 * to the menu. It checks line breaking, text widths, drawing a tiny scaled image, and reading a
 * save record.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** The fonts' measuring and line breaking, the scaled image, and the save record read back. */
public class TextRulesTest {

	private static GameShell shell;

	@BeforeClass
	public static void launch() {
		shell = Device.launchToMenu();
	}

	/** The glyphs drawn on each 20 px line, from the width of the ink (every glyph is 7 px). */
	private static String glyphsPerLine(String text) {
		Image image = Image.createImage(240, 320);
		Graphics g = image.getGraphics();
		g.setColor(0xffffff);
		g.fillRect(0, 0, 240, 320);
		shell.mainMenuValueReset();
		shell.textBreak(text, g, 1, 10, 10);
		int[] rgb = new int[240 * 320];
		image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
		StringBuilder lines = new StringBuilder();
		for (int y = 15; y < 320; y += 20) {
			int ink = 0;
			for (int x = 0; x < 240; x++)
				if ((rgb[y * 240 + x] & 0xffffff) == 0)
					ink++;
			if (ink > 0)
				lines.append(ink / 7).append(' ');
		}
		return lines.toString().trim();
	}

	@Test
	public void linesBreakAtTheLastSpaceElseWithAHyphen() {
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		// A word too long for a line is split with a hyphen, and the short word before it stays
		// alone on the first line.
		assertEquals("2 24 7", glyphsPerLine("ab xxxxxxxxxxxxxxxxxxxxxxxxxxxxxx"));
		assertEquals("19 9", glyphsPerLine("aaaa bbbb cccc dddd eeee ffff"));
	}

	@Test
	public void widthsAddEachGlyphAndAGapAndFiveASpace() {
		assertEquals(17 + 18 + 5 + 9, shell.textObj.calWidth("Ab 1", 0));
		assertEquals(12, shell.textObj.calWidth("~a", 0));
	}

	@Test
	public void aScaledImageTooSmallToShowDrawsNothing() {
		GameImage wide = new GameImage(Image.createImage(100, 10));
		Graphics g = Image.createImage(240, 320).getGraphics();
		// The test passes if neither call throws.
		wide.draw(g, 0, 0, 5, 0);
		wide.draw(g, 0, 0, 0, 0);
	}

	@Test
	public void theSaveRecordIsReadBack() {
		shell.setGameLevel("7#0#4#");
		assertEquals(7, shell.gameLevel);
		assertFalse(shell.isSoundOn);
		assertEquals(4, shell.gameState);
	}
}
