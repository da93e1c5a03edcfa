import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs GolfDrive under MicroEmulator's headless host in this JVM (each test class gets a JVM of
 * its own) and hands it keys and touches the way the device does.
 */
class Device {
	static GolfDrive midlet;
	static GameShell shell;
	static DisplayAccess display;

	static GameShell launch() {
		// The system class loader makes the game load from the test classpath. Without it, the
		// cast to GolfDrive below would fail and the test could not reach GameShell's fields.
		Thread host = new Thread(() -> Headless.main(new String[] {"--appclassloader", "system",
				"--resizableDevice", "240", "320", "GolfDrive"}));
		// A daemon thread, so the host does not keep the JVM alive after the tests.
		host.setDaemon(true);
		host.start();
		waitFor("the MIDlet", 20000, () -> MIDletBridge.getCurrentMIDlet() instanceof GolfDrive);
		midlet = (GolfDrive) MIDletBridge.getCurrentMIDlet();
		shell = midlet.screen;
		display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
		return shell;
	}

	/** Launches and answers the start-up: sound on, English. */
	static GameShell launchToMenu() {
		return launchToMenu(-6);
	}

	/** Launches and answers the sound prompt with the given soft key, then English. */
	static GameShell launchToMenu(int soundAnswer) {
		launch();
		waitFor("the sound prompt", 15000, () -> shell.applicationState == shell.SOUND_CHECK_STATE);
		press(soundAnswer);
		waitFor("the language screen", 5000, () -> shell.applicationState == GameShell.LANGUAGE_STATE);
		press(-6);
		waitFor("the menu", 5000, () -> shell.applicationState == GameShell.MENU_STATE);
		return shell;
	}

	static void press(int key) {
		// Press and release arrive before the next frame, so this works only for keys the game
		// handles on the event itself. Keys that are read on a frame need hold.
		display.keyPressed(key);
		display.keyReleased(key);
		sync();
	}

	/** Waits until the events handed over so far have been dispatched to the game. */
	static void sync() {
		CountDownLatch done = new CountDownLatch(1);
		// callSerially runs after the events already queued, so it returns once they have been
		// dispatched.
		midlet.display.callSerially(done::countDown);
		try {
			if (!done.await(5, TimeUnit.SECONDS))
				fail("events not dispatched");
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** Holds a key down until the game has seen it on a frame. */
	static void hold(int key, BooleanSupplier seen) {
		display.keyPressed(key);
		waitFor("key " + key, 3000, seen);
		display.keyReleased(key);
		sync();
	}

	/** Holds a key down for two frames. */
	static void holdFrames(int key) {
		display.keyPressed(key);
		frames(2);
		display.keyReleased(key);
		sync();
	}

	static void tap(int x, int y) {
		display.pointerPressed(x, y);
		display.pointerReleased(x, y);
		sync();
	}

	static void frames(int n) {
		try {
			// Assumes 100 ms a frame plus 60 ms slack: frames(2) sleeps 260 ms.
			Thread.sleep(n * 100L + 60);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void waitFor(String what, long ms, BooleanSupplier cond) {
		long end = System.currentTimeMillis() + ms;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				fail("timed out waiting for " + what);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Chooses a menu entry with the arrows, then opens it with the left soft key. */
	static void choose(int entry) {
		// -2 moves down and wraps. The entry must be on show: while Resume is hidden, choose(0)
		// never returns.
		while (shell.menuPointer != entry)
			press(-2);
		press(-6);
	}

	static void startLevel1() {
		choose(1);
		// tempSec is set once the clock has been shown.
		waitFor("level 1", 3000, () -> shell.gameState == GameShell.INGAME_STATE && shell.tempSec != null);
	}

	static void moveTo(int column, int row) {
		// Columns first, then rows. -4 moves right, -3 left, -2 down and -1 up. Each hold waits
		// for a one-cell move.
		while (shell.cursorX != column) {
			int from = shell.cursorX;
			hold(shell.cursorX < column ? -4 : -3, () -> shell.cursorX != from);
		}
		while (shell.cursorY != row) {
			int from = shell.cursorY;
			hold(shell.cursorY < row ? -2 : -1, () -> shell.cursorY != from);
		}
	}

	/** Turns the tiles of a path: each step is {row, column, presses of 5}. */
	static void turn(int[][] steps) {
		for (int[] s : steps) {
			// A step with no presses marks a tile that is already right, and the cursor does not
			// move to it.
			if (s[2] == 0)
				continue;
			moveTo(s[1], s[0]);
			for (int i = 0; i < s[2]; i++)
				press(GameShell.KEY_NUM5);
		}
	}

	/** The level clock has just started from the given seconds (it drops below them at once). */
	static void assertClockStartsAt(int seconds) {
		frames(2);
		int left = shell.minutes * 60 + shell.seconds;
		// One second short is allowed, since the clock starts counting at once.
		assertTrue(clock(), left == seconds || left == seconds - 1);
	}

	static String clock() {
		return shell.tempMin + ":" + shell.tempSec;
	}

	static Object field(String name) {
		try {
			Field f = GameShell.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(shell);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	static void setField(String name, Object value) {
		try {
			Field f = GameShell.class.getDeclaredField(name);
			f.setAccessible(true);
			f.set(shell, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Sets the level clock so that the given milliseconds are left. */
	static void leaveOnClock(long ms) {
		// Sets startTime = now - (totalTime - ms). With a totalTime of 100000 and 600 ms asked
		// for, the level seems to have started 99400 ms ago.
		setField("startTime", Long.valueOf(System.currentTimeMillis() - (((Integer) field("totalTime")).intValue() - ms)));
	}

	/** Level 1 solved: 0,0 down, then right, up, right, down and right into the goal. */
	static final int[][] LEVEL1_PATH = {{0, 0, 1}, {1, 0, 3}, {1, 1, 1}, {1, 2, 0}, {0, 2, 1}, {0, 3, 1},
			{0, 4, 2}, {1, 4, 1}, {2, 4, 1}, {3, 4, 0}, {4, 4, 2}, {4, 5, 1}, {4, 6, 1}, {4, 7, 1}};
}
