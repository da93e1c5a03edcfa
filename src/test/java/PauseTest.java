/*
 * Checks that leaving play for the menu, either with -7 or by showing another screen, keeps the
 * same board and does not run the level clock while the menu is up.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class PauseTest {

	private static GameShell shell;

	private static int secondsLeft() {
		return shell.minutes * 60 + shell.seconds;
	}

	/** Leaves the board for the menu, waits 2.5 s there, resumes and checks nothing was charged. */
	private static void resumeAfterAWait(Node[][] board) throws InterruptedException {
		int before = secondsLeft();
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		assertEquals("Resume is chosen", 0, shell.menuPointer);
		assertTrue(shell.showContinue);
		Thread.sleep(2500);
		Device.press(-6);
		assertEquals(GameShell.NEWGAME_STATE, shell.applicationState);
		assertEquals(GameShell.INGAME_STATE, shell.gameState);
		assertSame(board, shell.nodeArr);
		assertEquals(8, board[0][0].type);
		Device.frames(2);
		assertTrue(before + " then " + secondsLeft(), before - secondsLeft() <= 1);
	}

	@Test
	public void pausingByTheSoftKeyOrByHidingTheAppStopsTheClock() throws Exception {
		shell = Device.launchToMenu();
		Device.startLevel1();
		Device.turn(new int[][] {{0, 0, 1}});
		Node[][] board = shell.nodeArr;
		Device.frames(2);
		Device.press(-7);
		resumeAfterAWait(board);

		Device.midlet.display.setCurrent(new Form("another app"));
		Device.waitFor("the app hidden", 3000, () -> shell.applicationState == GameShell.MENU_STATE);
		Device.midlet.display.setCurrent(shell);
		// The wait ends when keylocked clears after the canvas is shown again.
		Device.waitFor("the app shown", 3000, () -> !shell.keylocked);
		resumeAfterAWait(board);
	}
}
