/*
 * Plays level 1 in one launch through five tests that run in name order. Each test starts from the
 * board the one before it left, so renaming or inserting a test changes what the later ones see.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The rules of the board, played on level 1 in one launch, in the order of the names. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BoardRulesTest {

	/**
	 * Set by the first test and used by all the tests that follow.
	 */
	private static GameShell shell;

	private static Node tile(int row, int column) {
		return shell.nodeArr[row][column];
	}

	@Test
	public void a_cornersTurnOneToFourAndStraightsEightToNine() {
		shell = Device.launchToMenu();
		Device.startLevel1();
		Device.moveTo(0, 3);
		int[] seen = new int[4];
		for (int i = 0; i < 4; i++) {
			// The tile starts as 4, so four presses cycle it through 1, 2, 3 and 4. With the two
			// presses below, that makes six moves.
			Device.press(GameShell.KEY_NUM5);
			seen[i] = tile(3, 0).type;
		}
		assertEquals("[1, 2, 3, 4]", java.util.Arrays.toString(seen));
		Device.moveTo(4, 3);
		Device.press(GameShell.KEY_NUM5);
		assertEquals(9, tile(3, 4).type);
		Device.press(GameShell.KEY_NUM5);
		assertEquals(8, tile(3, 4).type);
		assertEquals(6, shell.Moves);
	}

	@Test
	public void b_theClockShowsMinutesAndSeconds() {
		// 65500 ms shows 01:05 and 42500 ms shows 00:42, so the part-second is dropped. The last
		// call leaves 90 s for the tests that follow.
		Device.leaveOnClock(65500);
		Device.frames(2);
		assertEquals("01:05", Device.clock());
		Device.leaveOnClock(42500);
		Device.frames(2);
		assertEquals("00:42", Device.clock());
		Device.leaveOnClock(90000);
		Device.frames(2);
	}

	@Test
	public void c_eachTileJoinsThePathOnlyFromItsOpenSides() {
		Device.frames(2);
		assertFalse("a start tile open sideways starts no path", tile(0, 1).inLine);
		// Tile 0,0 starts as 9, and one press makes it 8, which runs top to bottom, so the path
		// starts.
		Device.turn(new int[][] {{0, 0, 1}});
		Device.frames(2);
		assertTrue(tile(0, 0).inLine);
		assertFalse("3 has no top", tile(1, 0).inLine);
		Device.turn(new int[][] {{1, 0, 1}});
		Device.frames(2);
		assertFalse("4 has no top", tile(1, 0).inLine);
		Device.turn(new int[][] {{1, 0, 1}});
		Device.frames(2);
		assertTrue("1 opens at the top", tile(1, 0).inLine);
		Device.turn(new int[][] {{1, 0, 1}});
		Device.frames(2);
		assertTrue("2 opens at the top", tile(1, 0).inLine);
		assertTrue("entered from above", tile(1, 0).flow);
		assertFalse("8 has no left", tile(1, 1).inLine);
		Device.turn(new int[][] {{1, 1, 1}});
		Device.frames(2);
		assertTrue(tile(1, 1).inLine);
		assertTrue("1 opens to the left", tile(1, 2).inLine);
		assertFalse("entered from the left", tile(1, 2).flow);
		assertFalse("2 has no bottom", tile(0, 2).inLine);
	}

	@Test
	public void d_turningATileOnThePathRebuildsItFromTheStart() {
		// Tiles 8 and 9 alternate, so the two presses here on 1,1 and the two on 0,0 leave them as
		// the previous test turned them.
		Device.turn(new int[][] {{1, 1, 1}});
		Device.frames(2);
		assertTrue(tile(1, 0).inLine);
		assertFalse(tile(1, 1).inLine);
		assertFalse(tile(1, 2).inLine);
		Device.turn(new int[][] {{1, 1, 1}});
		Device.frames(2);
		assertTrue(tile(1, 2).inLine);
		Device.turn(new int[][] {{0, 0, 1}});
		Device.frames(2);
		assertFalse(tile(0, 0).inLine);
		assertFalse(tile(1, 0).inLine);
		Device.turn(new int[][] {{0, 0, 1}});
		Device.frames(4);
		assertTrue(tile(1, 2).inLine);
	}

	@Test
	public void e_theGoalMustOpenDownwards() {
		// Together with the earlier turns, these complete LEVEL1_PATH, except that the goal 4,7
		// gets two presses, taking it from 3 to 1, instead of one press to 4.
		Device.turn(new int[][] {{4, 7, 2}, {0, 2, 1}, {0, 3, 1}, {0, 4, 2}, {1, 4, 1}, {2, 4, 1}, {4, 4, 2},
				{4, 5, 1}, {4, 6, 1}});
		Device.waitFor("the path to reach the goal", 3000, () -> tile(4, 7).EOF);
		Device.frames(3);
		assertFalse("1 does not open downwards", shell.stickFlag);
		// Three more presses take the goal from 1 to 4, which runs left to bottom.
		Device.turn(new int[][] {{4, 7, 3}});
		Device.waitFor("the swing", 3000, () -> shell.stickFlag);
		assertTrue(shell.keylocked);
	}
}
