/*
 * Leaves 0.6 s on level 1's clock and checks that the level fails at 00:00 with no score. The menu
 * then has no Resume, so up from Start skips entry 0 and wraps to Exit.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class TimeUpTest {

	@Test
	public void theLevelFailsAt0000AndMenuReturnsWithoutResume() {
		GameShell shell = Device.launchToMenu();
		Device.startLevel1();
		Device.leaveOnClock(600);
		Device.waitFor("time up", 3000, () -> shell.gameState == GameShell.LEVEL_OVER_UNSUCESSFULL);
		assertEquals("00:00", Device.clock());
		Device.waitFor("the time-up screen", 3000, () -> GameShell.gameOverImg != null);
		assertEquals(0, shell.totalScore);
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		assertFalse(shell.showContinue);

		assertEquals(1, shell.menuPointer);
		Device.press(-1);
		assertEquals("up from Start wraps to Exit", 5, shell.menuPointer);
		Device.press(-2);
		assertEquals("down from Exit wraps to Start", 1, shell.menuPointer);
	}
}
