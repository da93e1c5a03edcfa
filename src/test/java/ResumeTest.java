/*
 * Resume is offered even when nothing is saved; choosing it then shows an alert and leaves
 * gameLevel at -1. Once a record is saved, the same entry opens level 3's message, and the left
 * soft key starts that level with its own board and a 90 s clock.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ResumeTest {

	@Test
	public void resumeOffersTheSavedCourseOrSaysThereIsNone() throws Exception {
		GameShell shell = Device.launchToMenu();
		assertTrue("Resume is offered from the start", shell.showContinue);
		Device.press(-1);
		assertEquals(0, shell.menuPointer);
		Device.press(-6);
		Device.waitFor("the alert", 3000, () -> Device.midlet.display.getCurrent() instanceof Alert);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		assertEquals(-1, shell.gameLevel);
		assertEquals(0, shell.menuPointer);
		Device.waitFor("the alert to close", 5000, () -> Device.midlet.display.getCurrent() == shell);

		RecordStore store = RecordStore.openRecordStore("gameRMS", true);
		// Six bytes: level 3, followed by the same two fields that ExitTest finds the game
		// writing.
		store.addRecord("3#1#2#".getBytes(), 0, 6);
		store.closeRecordStore();
		Device.press(-6);
		assertEquals(GameShell.NEWGAME_STATE, shell.applicationState);
		assertEquals(GameShell.LEVELMESSAGE_STATE, shell.gameState);
		assertEquals(3, shell.gameLevel);
		Device.press(-7);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);

		Device.choose(0);
		assertEquals(GameShell.LEVELMESSAGE_STATE, shell.gameState);
		Device.press(-6);
		assertEquals(GameShell.INGAME_STATE, shell.gameState);
		assertEquals("level 3's first row", 9, shell.nodeArr[0][0].type);
		assertEquals(4, shell.nodeArr[0][1].type);
		assertEquals(1, shell.nodeArr[0][3].type);
		Device.assertClockStartsAt(90);
	}
}
