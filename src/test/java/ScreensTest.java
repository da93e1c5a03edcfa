/*
 * Opens Options, Instructions and About from one menu shared by the class. Each test returns to
 * the menu with -7, so the tests can run in any order. The arrow flags of the Instructions screen
 * are read by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/** The screens the menu opens and that return to it. */
public class ScreensTest {

	private static GameShell shell;

	@BeforeClass
	public static void launch() {
		shell = Device.launchToMenu();
	}

	@Test
	public void optionsTurnSoundOffAndOn() {
		// The music must be playing first; otherwise the check below that it stopped would pass
		// without the toggle.
		Device.waitFor("the music", 5000, () -> shell.bgPlayer != null && shell.bgPlayer.getState() == Player.STARTED);
		Device.choose(2);
		assertEquals(GameShell.OPTIONS_STATE, shell.applicationState);
		Device.press(-6);
		assertFalse(shell.isSoundOn);
		assertNotEquals(Player.STARTED, shell.bgPlayer.getState());
		Device.press(-6);
		assertTrue(shell.isSoundOn);
		Device.waitFor("the music again", 5000, () -> shell.bgPlayer.getState() == Player.STARTED);
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
	}

	private static boolean arrow(String name) {
		return ((Boolean) Device.field(name)).booleanValue();
	}

	@Test
	public void instructionsPageThroughTheText() {
		Device.choose(3);
		assertEquals(GameShell.INSTRUCTIONS_STATE, shell.applicationState);
		Device.frames(2);
		int lines = GameShell.actualLines;
		assertTrue(lines > 16);
		assertTrue(arrow("flagCursorDown"));
		assertFalse(arrow("flagCursorUp"));
		int pages = 0;
		// Pages on until the down arrow clears. With 20 lines, for example, the start line goes 0,
		// 8, 16 and stops there, because 16 < 20 <= 24.
		while (arrow("flagCursorDown")) {
			Device.press(-2);
			Device.frames(1);
			assertEquals(8 * ++pages, shell.startLine);
			assertTrue(arrow("flagCursorUp"));
		}
		assertTrue("the last page holds the last line", shell.startLine < lines && lines <= shell.startLine + 8);
		// Pressing down on the last page keeps the start line, and pressing up moves it back by
		// eight.
		Device.press(-2);
		Device.frames(1);
		assertEquals(8 * pages, shell.startLine);
		Device.press(-1);
		Device.frames(1);
		assertEquals(8 * (pages - 1), shell.startLine);
		assertTrue(arrow("flagCursorDown"));
		while (shell.startLine > 0)
			Device.press(-1);
		assertFalse(arrow("flagCursorUp"));
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
	}

	@Test
	public void aboutOpensAndReturns() {
		Device.choose(4);
		assertEquals(GameShell.ABOUT_STATE, shell.applicationState);
		Device.frames(2);
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
	}
}
