/*
 * Checks that Ball moves the ball across one tile along the right sides for corner types 1 to 4
 * and straight types 8 and 9, in both flow directions. Each run is {type, flow, entry side, exit
 * side}, and flow false swaps the two sides. The test rewrites tile 1,1 and the path, draws eleven
 * frames by hand, and finds the ball with ballOn.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class BallTest {

	/**
	 * Each entry is the offset of the ball's first white pixel from the cell when it enters or
	 * leaves by that side. The centre is {9, 9}, which is ten pixels, or five 2 px steps, from
	 * each side.
	 */
	private static final int[] TOP = {9, -1}, BOTTOM = {9, 19}, LEFT = {-1, 9}, RIGHT = {19, 9};

	/** Where the white ball lies on a black frame, as {x, y} of its top-left pixel. */
	private static int[] ballOn(Image frame) {
		int[] rgb = new int[240 * 320];
		frame.getRGB(rgb, 0, 240, 0, 0, 240, 320);
		for (int i = 0; i < rgb.length; i++)
			if ((rgb[i] & 0xffffff) == 0xffffff)
				return new int[] {i % 240, i / 240};
		return null;
	}

	@Test
	public void theBallRunsThroughEachTileTypeBothWaysAndStopsOnTheMarker() {
		GameShell shell = Device.launchToMenu();
		Device.startLevel1();
		Device.frames(2);
		// Leaves play for the menu, as PauseTest does, before the test rewrites the tile and the
		// path.
		Device.press(-7);
		Object[][] runs = {{1, true, TOP, LEFT}, {1, false, LEFT, TOP}, {2, true, TOP, RIGHT}, {2, false, RIGHT, TOP},
				{3, true, RIGHT, BOTTOM}, {3, false, BOTTOM, RIGHT}, {4, true, LEFT, BOTTOM}, {4, false, BOTTOM, LEFT},
				{8, true, TOP, BOTTOM}, {8, false, BOTTOM, TOP}, {9, true, LEFT, RIGHT}, {9, false, RIGHT, LEFT}};
		Node tile = shell.nodeArr[1][1];
		// Worked example: type 1 forwards must start at [45, 88], pass [45, 98] at frame 5 and end
		// at [35, 98] at frame 10.
		int cellX = 8 + 28, cellY = 61 + 28;
		for (Object[] run : runs) {
			tile.type = ((Integer) run[0]).intValue();
			tile.flow = ((Boolean) run[1]).booleanValue();
			// A -1 ends the path, so the single tile at column 1, row 1 is the whole run.
			Arrays.fill(shell.finalArrX, -1);
			Arrays.fill(shell.finalArrY, -1);
			shell.finalArrX[0] = 1;
			shell.finalArrY[0] = 1;
			shell.ballAnimOver = false;
			Ball ball = new Ball(shell);
			int[][] seen = new int[11][];
			// The end flag must stay false through ten draws and be set by the eleventh, after
			// which the pointer stays at 1.
			for (int frame = 0; frame < 11; frame++) {
				assertEquals(false, shell.ballAnimOver);
				Image image = Image.createImage(240, 320);
				Graphics g = image.getGraphics();
				g.setColor(0);
				g.fillRect(0, 0, 240, 320);
				ball.drawImages(g);
				seen[frame] = ballOn(image);
			}
			String what = "type " + run[0] + (tile.flow ? " forwards" : " backwards");
			int[] in = (int[]) run[2], out = (int[]) run[3];
			assertEquals(what, Arrays.toString(new int[] {cellX + in[0], cellY + in[1]}), Arrays.toString(seen[0]));
			assertEquals(what, "[" + (cellX + 9) + ", " + (cellY + 9) + "]", Arrays.toString(seen[5]));
			assertEquals(what, Arrays.toString(new int[] {cellX + out[0], cellY + out[1]}), Arrays.toString(seen[10]));
			for (int frame = 1; frame < 11; frame++)
				assertEquals(what + " moves 2 px a frame", 2,
						Math.abs(seen[frame][0] - seen[frame - 1][0]) + Math.abs(seen[frame][1] - seen[frame - 1][1]));
			assertEquals(1, ball.pointer);
			assertTrue(what, shell.ballAnimOver);
		}
	}
}
