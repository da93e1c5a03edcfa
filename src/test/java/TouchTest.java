/*
 * Two tests in name order share one launch. A tap at 30, 305 starts level 1 untouched; then taps
 * beside the board move the cursor, and a tap at 155, 305 turns tile 0,0 from 9 to 8.
 */
import static org.junit.Assert.assertEquals;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TouchTest {

	@Test
	public void a_tapOnSelectStartsTheGameUntouched() {
		GameShell shell = Device.launchToMenu();
		Device.tap(30, 305);
		assertEquals(GameShell.NEWGAME_STATE, shell.applicationState);
		assertEquals(GameShell.INGAME_STATE, shell.gameState);
		assertEquals(1, shell.gameLevel);
		assertEquals(0, shell.Moves);
		assertEquals(9, shell.nodeArr[0][0].type);
	}

	@Test
	public void b_tapsInPlayMoveTheCursorAndTurnTiles() {
		GameShell shell = Device.shell;
		Device.frames(2);
		tapUntil(200, 170, () -> shell.cursorX == 1);
		tapUntil(140, 275, () -> shell.cursorY == 1);
		tapUntil(20, 170, () -> shell.cursorX == 0);
		tapUntil(140, 40, () -> shell.cursorY == 0);
		Device.tap(155, 305);
		assertEquals(1, shell.Moves);
		assertEquals(8, shell.nodeArr[0][0].type);
	}

	private static void tapUntil(int x, int y, java.util.function.BooleanSupplier moved) {
		// The touch is held until the cursor has moved on a frame, then released and synced.
		Device.display.pointerPressed(x, y);
		Device.waitFor("the cursor after a tap at " + x + "," + y, 3000, moved);
		Device.display.pointerReleased(x, y);
		Device.sync();
	}
}
