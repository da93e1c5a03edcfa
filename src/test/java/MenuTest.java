/*
 * Answers No at the sound prompt. It then checks that the pointer wraps between Resume (0) and
 * Exit (5) under both the arrow keys and the number keys, and that -6, -5 and 5 each open Options,
 * entry 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MenuTest {

	@Test
	public void arrowsWrapOverResumeToExitAndEachConfirmKeyOpensTheEntry() {
		GameShell shell = Device.launchToMenu(-7);
		assertFalse("No at the sound prompt", shell.isSoundOn);
		Device.frames(2);
		assertNull("no music", shell.bgPlayer);
		assertEquals(1, shell.menuPointer);
		Device.press(-1);
		assertEquals(0, shell.menuPointer);
		Device.press(-1);
		assertEquals(5, shell.menuPointer);
		Device.press(GameShell.KEY_NUM8);
		assertEquals(0, shell.menuPointer);
		Device.press(GameShell.KEY_NUM2);
		assertEquals(5, shell.menuPointer);
		// Down three times from Exit goes 0, 1, 2.
		Device.press(-2);
		Device.press(-2);
		Device.press(-2);
		assertEquals(2, shell.menuPointer);
		int[] confirm = {-6, -5, GameShell.KEY_NUM5};
		for (int key : confirm) {
			Device.press(key);
			assertEquals(GameShell.OPTIONS_STATE, shell.applicationState);
			Device.press(-7);
			assertEquals(GameShell.MENU_STATE, shell.applicationState);
		}
	}
}
