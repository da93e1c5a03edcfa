/*
 * Resumes from a saved record at level 14 and solves both it and level 15, which ends on the win
 * screen. It checks that the total adds each level's score, and that afterwards the menu has no
 * Resume and pausing a new game lets it resume at level 1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class FinishTest {

	@Test
	public void solvingLevel15ShowsYouWinWithTheTotalScoreAndANewGameCanBeResumed() throws Exception {
		GameShell shell = Device.launchToMenu();
		RecordStore store = RecordStore.openRecordStore("gameRMS", true);
		// The record is written after launch and before Resume is chosen, so Resume loads level
		// 14.
		store.addRecord("14#1#2#".getBytes(), 0, 7);
		store.closeRecordStore();
		Device.choose(0);
		// Resume stops on the level message; this press starts play, and level 14's clock begins
		// at 35 s.
		Device.press(-6);
		Device.assertClockStartsAt(35);
		Device.turn(new int[][] {{0, 0, 0}, {1, 0, 1}, {1, 1, 3}, {2, 1, 3}, {2, 2, 0}, {2, 3, 1}, {2, 4, 1},
				{3, 4, 3}, {3, 5, 1}, {3, 6, 3}, {2, 6, 0}, {2, 7, 1}, {3, 7, 1}, {4, 7, 0}});
		Device.waitFor("level 14 complete", 40000, () -> shell.gameState == GameShell.LEVEL_OVER_SUCESSFULL);
		int level14 = shell.totalScore;
		assertTrue(level14 > 0);
		Device.press(-6);
		assertEquals(15, shell.gameLevel);
		Device.turn(new int[][] {{0, 0, 1}, {1, 0, 3}, {1, 1, 1}, {0, 1, 3}, {0, 2, 3}, {1, 2, 0}, {2, 2, 1},
				{3, 2, 1}, {3, 3, 2}, {2, 3, 0}, {1, 3, 0}, {0, 3, 3}, {0, 4, 2}, {1, 4, 1}, {2, 4, 0}, {3, 4, 3},
				{3, 5, 3}, {2, 5, 0}, {1, 5, 0}, {0, 5, 1}, {0, 6, 3}, {1, 6, 0}, {2, 6, 1}, {3, 6, 1}, {3, 7, 2},
				{4, 7, 1}});
		Device.waitFor("you win", 60000, () -> shell.gameState == GameShell.GAMEOVER_STATE);
		Device.waitFor("the you-win screen", 5000, () -> shell.gameOver);
		assertTrue("level 15 is scored", shell.currentScore > 0);
		assertEquals(level14 + shell.currentScore, shell.totalScore);
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		assertEquals(1, shell.menuPointer);
		assertFalse(shell.showContinue);

		// Pausing this new game puts the pointer on Resume, entry 0, even though the menu had no
		// Resume before.
		Device.startLevel1();
		Device.press(-7);
		assertEquals("paused", 0, shell.menuPointer);
		Device.press(-6);
		assertEquals("a new game resumes", GameShell.NEWGAME_STATE, shell.applicationState);
		assertEquals(GameShell.INGAME_STATE, shell.gameState);
		assertEquals(1, shell.gameLevel);
	}
}
