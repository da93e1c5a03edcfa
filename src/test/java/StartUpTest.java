/*
 * Launches without the helpers and follows the start-up states: logo, title, then the sound
 * prompt, where -6 turns sound on and shows the splash. It then picks language 1 and checks that
 * the menu has its soft-key image loaded and the music playing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class StartUpTest {

	@Test
	public void startUpLeadsThroughEveryScreenToTheMenuInTheChosenLanguage() {
		GameShell shell = Device.launch();
		assertEquals(GameShell.COMPANYLOGO_STATE, shell.applicationState);
		Device.waitFor("the title", 8000, () -> shell.applicationState == GameShell.TITLE_STATE);
		Device.waitFor("the sound prompt", 5000, () -> shell.applicationState == shell.SOUND_CHECK_STATE);
		Device.press(-6);
		assertTrue(shell.isSoundOn);
		assertEquals(GameShell.SPLASH_STATE, shell.applicationState);
		Device.waitFor("the language screen", 5000, () -> shell.applicationState == GameShell.LANGUAGE_STATE);
		Device.press(-2);
		assertEquals(1, shell.languagePointer);
		Device.press(-6);
		assertEquals(GameShell.MENU_STATE, shell.applicationState);
		int[] pixel = new int[1];
		GameShell.buttonsImg.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals("soft keys from buttons1.png", 0x664422, pixel[0] & 0xffffff);
		Device.waitFor("the background music", 5000,
				() -> shell.bgPlayer != null && shell.bgPlayer.getState() == Player.STARTED);
	}
}
