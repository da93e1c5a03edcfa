/*
 * Solves level 1 along LEVEL1_PATH and waits for the swing, the ball's run and level complete. It
 * then checks the recorded path and the score, and moves on to level 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolveTest {

	@Test
	public void solvingLevel1PlaysTheShotScoresAndNextLoadsLevel2() {
		GameShell shell = Device.launchToMenu();
		Device.startLevel1();
		Device.turn(Device.LEVEL1_PATH);
		Device.waitFor("the swing", 3000, () -> shell.stickFlag);
		Device.waitFor("the roll", 10000, () -> shell.showBallAnim);
		assertTrue(shell.drawBallFlag);
		for (int i = 0; i < Device.LEVEL1_PATH.length; i++) {
			// The path arrays hold each tile's row and column in solving order, followed by -1.
			assertEquals(Device.LEVEL1_PATH[i][0], shell.finalArrY[i]);
			assertEquals(Device.LEVEL1_PATH[i][1], shell.finalArrX[i]);
		}
		assertEquals(-1, shell.finalArrX[Device.LEVEL1_PATH.length]);
		Device.waitFor("the ball's run", 30000, () -> shell.ballAnimOver);
		Device.waitFor("level complete", 3000, () -> shell.gameState == GameShell.LEVEL_OVER_SUCESSFULL);

		// 16 moves is the sum of the presses in LEVEL1_PATH. The score is 200 for 11 to 20 moves,
		// plus 140 for 14 tiles at ten each, plus ten for each second left.
		assertEquals(16, shell.Moves);
		assertEquals("11 to 20 moves", 200, shell.points);
		assertEquals("ten a tile on the path", 140, shell.tiles);
		assertTrue(shell.seconds > 0);
		assertEquals("ten a second left", 10 * (shell.minutes * 60 + shell.seconds), shell.timeleft);
		assertEquals(200 + 140 + shell.timeleft, shell.totalScore);

		Device.press(-6);
		assertEquals(2, shell.gameLevel);
		assertEquals(GameShell.INGAME_STATE, shell.gameState);
		assertEquals(4, shell.nodeArr[0][0].type);
		assertEquals(2, shell.nodeArr[0][1].type);
		Device.assertClockStartsAt(95);
	}
}
