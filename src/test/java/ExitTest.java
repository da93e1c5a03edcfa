/*
 * Leaves level 1 for the menu and opens Exit, entry 5. Then it checks that the game store holds a
 * single record, 1#1#2#, which reads like the record in TextRulesTest as level 1, sound flag 1 and
 * game state 2.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

	@Test
	public void exitSavesTheGameAndEndsTheMidlet() throws Exception {
		GameShell shell = Device.launchToMenu();
		Device.startLevel1();
		Device.press(-7);
		while (shell.menuPointer != 5)
			Device.press(-2);
		Device.display.keyPressed(-6);
		Device.waitFor("the MIDlet to end", 5000, () -> MIDletBridge.getCurrentMIDlet() != Device.midlet);
		RecordStore store = RecordStore.openRecordStore("gameRMS", false);
		assertEquals(1, store.getNumRecords());
		assertEquals("1#1#2#", new String(store.getRecord(1)));
	}
}
