/*
 * Starts level 1 and checks its first row and a clock that starts at 100 s and counts down. It
 * then moves the cursor with both arrow and number keys, and turns the bottom-right tile with both
 * 5 and -5.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayTest {

	@Test
	public void startLoadsLevel1WithItsClockAndKeysMoveTheCursorAndTurnTiles() {
		GameShell shell = Device.launchToMenu();
		Device.startLevel1();
		int[] row0 = {9, 4, 2, 8, 2, 3, 8, 2};
		for (int column = 0; column < 8; column++)
			assertEquals(row0[column], shell.nodeArr[0][column].type);
		Device.assertClockStartsAt(100);
		Device.waitFor("the clock to count down", 3000, () -> shell.minutes * 60 + shell.seconds < 99);

		// At 0,0, holding left and then up for two frames leaves the cursor in place. At 7,4,
		// right and down do the same.
		Device.holdFrames(-3);
		Device.holdFrames(-1);
		assertEquals(0, shell.cursorX);
		assertEquals(0, shell.cursorY);
		Device.hold(-4, () -> shell.cursorX == 1);
		Device.hold(GameShell.KEY_NUM6, () -> shell.cursorX == 2);
		Device.hold(-3, () -> shell.cursorX == 1);
		Device.hold(GameShell.KEY_NUM4, () -> shell.cursorX == 0);
		Device.hold(-2, () -> shell.cursorY == 1);
		Device.hold(GameShell.KEY_NUM8, () -> shell.cursorY == 2);
		Device.hold(-1, () -> shell.cursorY == 1);
		Device.hold(GameShell.KEY_NUM2, () -> shell.cursorY == 0);
		Device.frames(1);
		assertEquals(0, shell.cursorX);
		assertEquals(0, shell.cursorY);
		Device.moveTo(7, 4);
		Device.holdFrames(-4);
		Device.holdFrames(-2);
		assertEquals(7, shell.cursorX);
		assertEquals(4, shell.cursorY);

		// The tile goes from 3 to 4 and then to 1, and each turn adds one move.
		Device.press(GameShell.KEY_NUM5);
		assertEquals(4, shell.nodeArr[4][7].type);
		assertEquals(1, shell.Moves);
		Device.press(-5);
		assertEquals(1, shell.nodeArr[4][7].type);
		assertEquals(2, shell.Moves);
	}
}
