/*
 * Runs a 5×8 tile-rotation puzzle game on a full-screen canvas: the player turns tiles so that a
 * path leads from the top-left cell to the bottom-right cell before a countdown runs out. A
 * background thread repaints every 100 ms. paint dispatches on applicationState (intro screens,
 * language, menu, options, help, game) and, inside the game, on gameState. Key and touch input
 * also dispatch on those two fields and change them, so every state change shows on the next
 * frame. Level layouts come from digit strings, progress is saved to a record store, and a bitmap
 * font and MIDI/AMR players supply text and sound.
 */
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class GameShell extends FullCanvas implements Runnable, XTPLUtils {

	// Application States
	static final short COMPANYLOGO_STATE = 0;
	/**
	 * Application states are the values of applicationState, which both paint and keyPressed
	 * switch on; SOUND_CHECK_STATE (9) is an instance field but is used the same way.
	 */
	static final short TITLE_STATE = 1;
	static final short SPLASH_STATE = 2;
	static final short LANGUAGE_STATE = 3;
	static final short MENU_STATE = 4;
	static final short NEWGAME_STATE = 5;
	static final short OPTIONS_STATE = 6;
	static final short ABOUT_STATE = 7;
	static final short INSTRUCTIONS_STATE = 8;
	final short SOUND_CHECK_STATE = 9;

	//////////////////////////////////////////////////////////////////
	static final short START = 9;
	/**
	 * Button identifiers passed to drawButtomBar, each picking one strip of the button image.
	 * START shares the value 9 with SOUND_CHECK_STATE, but the two are never compared with each
	 * other.
	 */
	static final short BACK = 10;
	static final short SELECT = 11;
	static final short CHANGE = 8;
	static final short NEXT = 12;
	static final short MENU = 13;
	//////////////////////////////////////////////////////////////////

	// Game States
	static final short LEVELMESSAGE_STATE = 0;
	/**
	 * Values of gameState, which drawLevelScreen and keyNewGameState switch on while
	 * applicationState is NEWGAME_STATE.
	 */
	static final short ANIMATIONLEVELMESSAGE_STATE = 1;
	static final short INGAME_STATE = 2;
	static final short LEVEL_OVER_UNSUCESSFULL = 3;
	static final short LEVEL_OVER_SUCESSFULL = 4;
	static final short GAMEOVER_STATE = 5;

	// Sounds
	static final short BG_SOUND = 0;
	/**
	 * Sound identifiers for playSound and stopPlayer; ALL_SOUND asks stopPlayer to stop every
	 * player at once.
	 */
	static final short SOUND_1 = 1;
	static final short SOUND_2 = 2;
	static final short SOUND_3 = 3;
	static final short SOUND_4 = 4;
	static final short SOUND_5 = 5;
	/**
	 * SOUND_6 is 7 because 6 is already ALL_SOUND, so the two stay distinct in the stopPlayer
	 * switch.
	 */
	static final short SOUND_6 = 7;
	static final short ALL_SOUND = 6;
	static final short NONE = 99;
	private String TimeString;

	RecordStore recordstore = null;
	boolean showContinue = true;
	/**
	 * When true, keyPressed ignores all input; it is set while the ball is being driven to the
	 * hole and in hideNotify, and cleared by showNotify and level completion.
	 */
	boolean keylocked = false;
	boolean cursorFlag = false;
	boolean drawBallFlag = false;
	boolean stickFlag = false;


	// Miscelleous others
	static final int BOTTOMRECT = 40;
	int intTime;

	//Instances of Game Classes
	GolfDrive midlet;
	GameImage gameImageObj, rectImageObj;
	public final Text textObj = new Text();
	Thread thread;
	Font font;

	// Strings
	String mainMenuArr[] = { "Resume", "Start", "Options", "Instructions","About", "Exit" };
	String mainMenuArr1[] = { "Retomar", "Comenzar", "Opciones",
			"Instrucciones", "Acerca de", "Salir"};
	String gameString[] = { "Play Sound", "ON", "OFF", "Select",
			"Menu", "Back", "Change", "Start", "Next", "Course ", "Time: ",
			"Game Over" };
	String gameString1[] = { "Reproducir sonido", "Encendido",
			"Apagado", "Seleccionar", "Menú", "Atrás", "Cambiar",
			"Comenzar", "Siguiente", "Curso ",
			"Tiempo: ", "Juego Terminado" };

	// Variables declaration
	short applicationState = COMPANYLOGO_STATE;
	/**
	 * Sub-state of the game screen; hideNotify also reads it to decide whether a running game must
	 * be paused.
	 */
	int gameState = 0;
	boolean isSoundOn = true;
	/**
	 * Index into the six menu entries; 0 is Resume, which can only be reached while showContinue
	 * is true.
	 */
	int menuPointer = 1;
	/**
	 * Current course, 1 to 15 in play; -1 means no game has been started or loaded in this
	 * session, which keyMenuState uses to decide whether Resume reads the record store.
	 */
	int gameLevel = -1;
	int frameType = 1, points = 0, soundCnt = 0, soundCnt2 = 0, soundCnt3 = 0, sound1 = 0, sound2 = 0, sound3 = 0,ballRow=0,ballColumn=0;
	/**
	 * Start position of the ball beside the club; getlevels puts it back here for every course.
	 */
	int ballXpos=106,ballYpos=36;
	public boolean resumeFlag = false ;
	public boolean saveRMS = false;
	boolean levelOver = false;
	short languagePointer = 0;
	int Moves = 0;
	int timeImageWidth = 0;
	static Image companyLogoImg;
	static Image companyAboutImg;
	static Image splashImg;
	static Image titleImg;
	static Image gameBackgroundImg;
	static Image OptionImg;
	static Image soundImg;
	static Image onOffImg;
	static Image AboutImg;
	static Image InstructionImg;
	static Image GameBgImg;
	static Image ballImg,ball1Img;
	static Image stickImg;
	static Image arrowImg;
	static Image backImg;
	Image pause = null, arrowBg = null, upImg = null, downImg = null, nextImg = null;
	Image backImg1 = null, swordImg = null, tImg = null, roarImg = null;
	Image Jump_Left = null, Jump_Right = null ;
	Image menuTextImg;
	static Image MenuBgImg;
	static Image buttonsImg;
	static Image numberImg;
	static Image levelNextImg;
	static Image selectionImg;
	static Image languageImg;
	static Image gameOverImg;
	static Image logoEffect;
	static Image smallTextImg;
	static Image levelBgImg;
	static Image youWinImg;
	static Image yourScoreImg;
	static Image levelCompleteImg;
	static Image timeUpImg;
	static Image scrollcursor;
	static Image timeTextImg;
	static Image p1Img, p2Img, p3Img, p4Img;
	static Image p5Img, p6Img;
	static Image timeGuageImage;
	Image englishButtonImg = null;
	Image spanishButtonImg = null;
	static Image yesNoImg;
	static Image CoursorImg;
	boolean keyPressedUP = false, keyPressedDOWN = false,
			keyPressedRIGHT = false, keyPressedLEFT = false,
			keyPressedFIRE = false;
	/**
	 * Countdown bookkeeping in milliseconds: startTime is set when a course begins, endTime
	 * follows the clock while the player can still move, and pauseTime adds back time spent in the
	 * menu between continueStart and continueEnd.
	 */
	private static long startTime = 0, continueStart = 0,
			endTime = 0, continueEnd = 0, pauseTime = 0,
			changeTime = 0, scoreInt = 0;
	private static int   Time = 0,tempTime=0,totalTime=0;
	private boolean isContinue=false;
	int arrowCnt=0;
	/**
	 * Live grid of tiles, indexed [row][column] with 5 rows and 8 columns; getlevels replaces it
	 * for every course.
	 */
	Node[][] nodeArr ;
	Ball ball;
	public Node node ;
	boolean showBallAnim = false , ballAnimOver = false,ballFlag=false;
	int countTimer =0,offX=0;
	Image soundBgImg,EnableSoundImg;
	int temp = 0, blinkingCounter = 0, xPosOfValue = 0, yPosOfValue = 0;
	boolean first = true,result=true,flag=false;
	short currSound=0;
	/**
	 * Grid geometry in pixels: cell (row, column) is drawn at gridStartX + (gridSize+1)*column,
	 * gridStartY + (gridSize+1)*row, so cells are 28 px apart. circle is the x position at which
	 * the rolling ball enters the path animation.
	 */
	int gridX=0,gridY=0,cursorX=0,cursorY=0,gridStartX=8,gridStartY=61,gridSize=27,circle=21;
	int valueofrow=5,valueofcolumn=8,selectcursorXpos=0,selectcursorYpos=0,index=0;
	int totalScore=0,currentScore=0,timeleft=0,tiles=0;
	int timeInteger = 0;
	String str1 = "01:40";
	int minutes = 0;
	int seconds = 0;
	String tempMin;
	String tempSec;
	/**
	 * Tile types for the 5×8 grid, read by row; the constructor builds the first grid from these
	 * values and getlevels overwrites them from each course string.
	 */
	int [][]mainarr={{2,3,3,3,3,3,2,2},
			         {8,3,9,2,8,4,8,3},
			         {4,1,8,4,9,9,2,2},
			         {3,2,3,8,4,2,4,3},
			         {3,2,3,8,4,2,4,3}};
	/**
	 * Path cells in travel order, column in finalArrX and row in finalArrY; 40 entries hold a path
	 * through all 5×8 cells, and getlevels marks unused entries with -1.
	 */
	int []finalArrX=new int[40];
	int []finalArrY=new int[40];
	int counter=0;
	public String level="";

	String helpString = null;
	boolean gameOver=false;
	int numIndex=0, num[]= new int[10] ;
	int imageX=0, imageY=0;
	InputStream bgStream, sound4Stream,looseStream, winStream, sound3Stream, sound5Stream,sound6Stream;
	Player bgPlayer, sound4Player,loosePlayer, winPlayer, sound3Player, sound5Player,sound6Player;
	int scrollPointer = 0;
	int charCnt = 0, wordCharCount = 0, characterIndex = 0, wordXPos = 0;
	int centerStart = 0, centerEnd = 0, centerEndXPos = 0, isCenterSet = 0, isSetColor = 0;
	int xStart = 5, yStart = 10, lineSpacing = 0;
	int xposition = 0, yposition = 0;
	int totalHeight;
	int menuImageWidth = 0, frameY = 0, selectX = 0;
	int globalx = 60, globaly = 0, adder = 26;
	int bottomHeight = 21, bottomFrameX = 120, bottomFrameY = 22, firstX = -2;
	Random random = new Random();
	static final String MSG_INSTRUCTIONS = " Golf Drive is a puzzle game, where player has to set path for potted golf ball. Player has to arrange the tiles in such a way that the ball when potted reaches the destination. The tiles define the path, the ball needs to travel. Player has to form the path in given time in order to qualify for next level.Move the pointer with the help of leftkey/ numkey4 and rightkey/ numkey6,upkey/ numkey2,downkey / numkey8 Player can rotate the tile by KeyPress 5/Fire key.   ";
	boolean isFireLock = false;

	/**
	 * Called when the canvas leaves the screen. Sound is stopped, and a running game is sent to
	 * the menu with Resume selected, the same way the right soft key does it, and continueStart
	 * records when the pause began so the countdown can add the pause back on return.
	 */
	protected void hideNotify() {
		stopPlayer(ALL_SOUND);
		try {
			if(gameState == INGAME_STATE){
				keylocked = true;
				applicationState = MENU_STATE;
				showContinue=true;
				menuPointer=0;
				loadState();
				if (isSoundOn) {
					stopPlayer(ALL_SOUND);
					result=true;
					first = true;
				}
				numberImg = null;
				continueStart = System.currentTimeMillis();
				isContinue = true;
			}
		} catch (Exception e) {
			System.out.println("Exception in hidenotify>>"+e);
			applicationState = MENU_STATE;
		}
		repaint();
	}

	/**
	 * Input stays locked from hideNotify until the canvas is shown again.
	 */
	protected void showNotify() {
		keylocked = false;
	}

	public static void deBug(String bug) {
		System.out.println(bug);
	}

	/** Repaints the canvas every 100 ms. */
	public void run() {

		try {
			// One repaint per 100 ms is the frame clock: every frame-counted delay in this class,
			// such as the 15-frame title and splash screens, lasts that many tenths of a second.
			while (true) {
				try {
					repaint();
				} catch (Exception e) {
					
				} // restart loop if exception occurred in run logic
				Thread.sleep(100);
			} // end while
		} // end try
		catch (Exception e) {
			deBug("Error in Run method : " + e.toString());
		} // end catch
	} // end run method

	public void loadSplash() {
		companyLogoImg = createImg("/companyLogo.png");
	}

	/**
	 * Lazily loads the images the current applicationState (and, for the game screen, gameState)
	 * needs, leaving images already loaded in place. It must run before a state's first paint,
	 * because drawLanguageScreen and drawButtomBar draw images without checking them for null.
	 */
	void loadState() {

		switch (applicationState) {
		case LANGUAGE_STATE:{

			if (gameBackgroundImg == null) {
				gameBackgroundImg = createImg("/menu_bg.png");
				gameBackgroundImg = scale(createImg("/menu_bg.png"), ScreenWidth, ScreenHeight,
						true);
			}
			if (selectionImg == null) {
				selectionImg = createImg("/selection.png");
				selectX = selectionImg.getWidth();
			}
			if (englishButtonImg == null)
				englishButtonImg = createImg("/buttons.png");
			if (spanishButtonImg == null)
				spanishButtonImg = createImg("/buttons1.png");

		}
		break;

		case MENU_STATE: {

			if (splashImg == null)
				splashImg = createImg("/menu_bg.png");
		}
		break;

		case NEWGAME_STATE: {

			switch (gameState) {
			case LEVELMESSAGE_STATE: {

				if (splashImg == null)
					splashImg = createImg("/menu_bg.png");

			}
			break;

			case INGAME_STATE: {

				try {
					if (gameBackgroundImg == null) {
						gameBackgroundImg = createImg("/gamebg.png");
					}
				}

				catch (Exception e) {

				}
			}
			break;
			case LEVEL_OVER_SUCESSFULL:
			{
				if (levelBgImg == null)
					levelBgImg = createImg("/menu_bg.png");
			}
			break;
			case LEVEL_OVER_UNSUCESSFULL:
			{
				if (levelBgImg == null)
					levelBgImg = createImg("/menu_bg.png");
			}
			break;
			default:
				break;
			}
		}
		break;
		case OPTIONS_STATE:
			if (gameBackgroundImg == null) {
				gameBackgroundImg = createImg("/menu_bg.png");
			}
			break;
		case ABOUT_STATE:
			if (gameBackgroundImg == null) {
				gameBackgroundImg = createImg("/menu_bg.png");
			}
			break;
			case INSTRUCTIONS_STATE:

				if (gameBackgroundImg == null) {
					gameBackgroundImg = createImg("/menu_bg.png");
				}
				break;
		}

		// The button strip depends on the language: languagePointer 0 loads the English strip and
		// 1 the Spanish one. keyLanguageState clears buttonsImg before calling here so the chosen
		// language's strip replaces the earlier one.
		if (buttonsImg == null) {
			if (languagePointer == 0) {

				buttonsImg = createImg("/buttons.png");
			} 
			else if (languagePointer == 1) {
				buttonsImg = createImg("/buttons1.png");
			}
		}

	}

	/**
	 * Returns null when the resource cannot be loaded, after logging the path, so callers that
	 * draw the result at once depend on the resource being present.
	 */
	Image createImg(String path) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			deBug("Error in Create Image" + path + " " + e.toString());
		}
		return null;
	}

	void clearScreen(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
	}

	// For displaying Messages to the User
	void showInformationHelpScreen(String title, String msg) {
		// This is application Helping Alert is displayed to the User.
		Alert alert = new Alert(title);
		// The alert closes by itself after two seconds and is shown through the midlet's display.
		alert.setString(msg);
		alert.setTimeout(2000);
		alert.setType(AlertType.WARNING);
		midlet.display.setCurrent(alert);
	}

	/**
	 * Drops references to the large static images so they can be reclaimed; the lazy loaders
	 * reload any of them on next use.
	 */
	void releaseImageResources() {
		companyLogoImg = null;
		companyAboutImg = null;
		splashImg = null;
		titleImg = null;
		gameBackgroundImg = null;
		menuTextImg = null;
		buttonsImg = null;
	}

	/**
	 * Builds the first grid from the default mainarr, loads the bitmap font, and starts the
	 * repaint thread last, so the first frame already finds the grid and font in place.
	 */
	public GameShell(GolfDrive midlet) {

		this.midlet = midlet;
		nodeArr = new Node [5][8];
		ball = new Ball(this);
		applicationState = COMPANYLOGO_STATE;
		////////////////////////////////////////////////////////////////////////////////////
		try
		{
			// Reads the glyph table for drawFontString; the glyph image is loaded here as well in
			// case initialize could not load it.
			initialize("/f.bin");
			if(charImage == null)
				charImage = Image.createImage("/f.png");


		}
		catch (Exception e)
		{
			System.out.println("Err in reading "+e.toString());
		}
		// Node images are set up before any Node is created.
		Node.initImages();
		for(int row=0;row<5;row++)
		{
			for(int coloum=0;coloum<8;coloum++)
			{
				// Example: row 4, column 7 is placed at x = 8 + 28*7 = 204 and y = 61 + 28*4 =
				// 173.
				nodeArr[row][coloum] =  new Node(this,gridStartX+(gridSize+1)*coloum,gridStartY+(gridSize+1)*row,mainarr[row][coloum]);
			}
		}
		// The path always starts at the top-left cell, marked as both the current path end and
		// part of the path.
		nodeArr[0][0].EOF=true;//start
		nodeArr[0][0].inLine=true;//start
		///////////////////////////////////////////////////////////////////////////////////

		thread = new Thread(this);
		thread.start();
	}

	/**
	 * Each frame starts by clearing the screen to white and setting the small font, then draws the
	 * screen for applicationState; some screens move applicationState on by themselves after a
	 * number of frames.
	 */
	public void paint(Graphics g) {
		clearScreen(g);
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
		g.setFont(font);
		switch (applicationState) {
		case COMPANYLOGO_STATE:
			drawCompanyLogoScreen(g);
			break;
		case TITLE_STATE:
			drawTitleScreen(g);
			break;
		case SPLASH_STATE:
			drawSplashScreen(g);
			break;
		case LANGUAGE_STATE:
			drawLanguageScreen(g);
			break;
		case MENU_STATE:
			drawMenuScreen(g);
			break;
		case NEWGAME_STATE:
			drawLevelScreen(g);
			break;
		case OPTIONS_STATE:
			drawOptionsScreen(g);
			break;
		case ABOUT_STATE:
			try {
				if (MenuBgImg == null)
					MenuBgImg = createImg("/menu_bg.png");
				g.drawImage(MenuBgImg, 0, 0, 0);
				if (AboutImg == null)
					AboutImg = createImg("/about.png");
				g.drawImage(AboutImg, 120 - AboutImg.getWidth() / 2, 1, 0);
				int yStart = 94;
				int yOff = yStart;
				for (int i = 1; i <= 8; i++) {
					switch (i) {
					case 1:
						textBreak("Golf Drive", g, 2, 66, yOff - 10);
						break;
					case 2:
						textBreak("Version: 1.0.0", g, 2, 66, yOff - 10);
						break;
					case 3:
						textBreak("Developed by:", g, 2, 66, yOff - 10);
						break;
					case 4:
						textBreak("Example Stu-", g, 2, 66, yOff - 10);
						break;
					case 5:
						textBreak("-dio Pvt.Ltd.", g, 2, 66, yOff - 10);
						break;
					case 6:
						textBreak("Visit us:", g, 2, 66, yOff - 10);
						break;
					case 7:
						textBreak("www.examplestu-", g, 2, 66, yOff - 10);
						break;
					case 8:
						textBreak("dio.example", g, 2, 66, yOff - 10);
						break;
					}
					yOff += 20;
				}
				drawButtomBar(MENU, g);
			} catch (Exception ex) {
				midlet.exitMIDlet();
				ex.printStackTrace();
			}
			break;
		case INSTRUCTIONS_STATE:
			try {
				if (scrollcursor == null)
					scrollcursor = createImg("/scrollcursor.png");
				if (MenuBgImg == null)
					MenuBgImg = createImg("/menu_bg.png");
				g.drawImage(MenuBgImg, 0, 0, 0);
				if (InstructionImg == null)
					InstructionImg = createImg("/instructions.png");
				g.drawImage(InstructionImg, 120 - InstructionImg.getWidth() / 2, 2, 0);
				// The down scroll marker appears once the help text has at least as many lines as
				// the bottom of the visible window; keyInstructionsState turns both markers on and
				// off as it scrolls.
				if (actualLines >= endLine1)
					flagCursorDown = true;
				textBreak(helpString, g, 1, 60, 87);
				if (flagCursorDown)
					drawImageRegion(g, 115, 266, scrollcursor, 11, 2, 10, 5);
				if (flagCursorUp)
					drawImageRegion(g, 115, 260, scrollcursor, 1, 2, 10, 5);
				drawButtomBar(MENU, g);
			} catch (Exception ex) {
				midlet.exitMIDlet();
				ex.printStackTrace();
			}
			break;
		case SOUND_CHECK_STATE:
			drawSoundSetting(g);
			break;
		}
	}

	// maps touch areas to the matching key codes
	protected void pointerPressed(int x, int y) {
		try {
			if (gameState != INGAME_STATE && applicationState != INSTRUCTIONS_STATE) {
				// Touch regions are mapped to key codes: the soft keys, up, down and fire. The first
				// matching region wins, so one touch sends one key.
				if (checkInsideMenu(80, 50, 0, 290, x, y)) {
					System.out.println("");
					keyPressed(LEFTSOFTKEY);
				} else if (checkInsideMenu(80, 50, 160, 290, x, y))
					keyPressed(RIGHTSOFTKEY);
				else if (checkInsideMenu(50, 60, 110, 0, x, y))
					keyPressed(UPKEY);
				else if (checkInsideMenu(50, 40, 0, 290, x, y))
					keyPressed(FIREKEY);
				else if (checkInsideMenu(50, 60, 110, 260, x, y))
					keyPressed(DOWNKEY);
			} else if (gameState == INGAME_STATE && applicationState != INSTRUCTIONS_STATE) {
				// During play, the first matching region wins. Left and right exist only here.
				if (checkInsideMenu(60, 40, 110, 20, x, y))
					keyPressed(UPKEY);
				else if (checkInsideMenu(30, 30, 140, 290, x, y))
					keyPressed(FIREKEY);
				else if (checkInsideMenu(60, 30, 110, 260, x, y))
					keyPressed(DOWNKEY);
				else if (checkInsideMenu(40, 40, 0, 150, x, y))
					keyPressed(LEFTKEY);
				else if (checkInsideMenu(50, 50, 180, 150, x, y))
					keyPressed(RIGHTKEY);
				else if (checkInsideMenu(80, 50, 160, 290, x, y))
					keyPressed(RIGHTSOFTKEY);
				else if (checkInsideMenu(80, 50, 0, 290, x, y))
					keyPressed(LEFTSOFTKEY);
			} else if (applicationState == INSTRUCTIONS_STATE) {
				// Unlike the other branches these checks are not chained, so a touch inside
				// overlapping regions sends each matching key.
				if (checkInsideMenu(80, 50, 160, 290, x, y))
					keyPressed(RIGHTSOFTKEY);
				if (checkInsideMenu(50, 22, 100, 243, x, y))
					keyPressed(UPKEY);
				if (checkInsideMenu(50, 50, 100, 265, x, y))
					keyPressed(DOWNKEY);
			}
		} catch (Exception e) {
			System.out.println("n pointerpress " + e.toString());
		}
	}

	protected void pointerReleased(int x, int y) {
		keyPressedUP = false;
		keyPressedDOWN = false;
		keyPressedRIGHT = false;
		keyPressedLEFT = false;
	}

	/**
	 * A point lies inside only when it is strictly between the edges: with xPos 0 and width 80, x
	 * values 1 to 79 match and 0 and 80 do not.
	 */
	boolean checkInsideMenu(int imageWidth, int imageHeight, int xPos, int yPos, int x, int y) {
		if (x > xPos && x < xPos + imageWidth && y > yPos && y < yPos + imageHeight)
			return true;
		return false;
	}

	/**
	 * The logo stays up while offX grows by 10 per frame; offX acts only as a frame counter. With
	 * a 240 px screen and a 100 px logo the limit is 70 + 200 = 270, so about 27 frames pass
	 * before the title screen.
	 */
	void drawCompanyLogoScreen(Graphics g){
		if (companyLogoImg == null) {
			companyLogoImg = createImg("/companyLogo.png");
		}
		g.setColor(0);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);

		g.setColor(0x0265a9);
		g.fillRect((ScreenWidth - companyLogoImg.getWidth())/2,(ScreenHeight - companyLogoImg.getHeight())/2, companyLogoImg.getWidth(),companyLogoImg.getHeight());
		
		if ( offX < ((ScreenWidth - companyLogoImg.getWidth()) /2 +  companyLogoImg.getWidth()*2))
			offX+=10;
		g.drawImage(companyLogoImg,(ScreenWidth - companyLogoImg.getWidth()) / 2, (ScreenHeight - companyLogoImg.getHeight())/ 2, 0);

		if ( offX >= ((ScreenWidth - companyLogoImg.getWidth()) /2 +  companyLogoImg.getWidth()*2))
		{
			countTimer=0;
			applicationState = TITLE_STATE;
			companyLogoImg = null;
		}
	}

	/**
	 * After 15 frames the title screen loads the background for the sound question and moves to
	 * SOUND_CHECK_STATE.
	 */
	void drawTitleScreen(Graphics g){
		if (titleImg == null) {
			titleImg = createImg("/splash.png");
		}
		g.drawImage(titleImg, 0, 0, 0);

		countTimer++;
		if (countTimer >= 15) {
			countTimer = 0;
			soundBgImg = createImg("/menu_bg.png");
			applicationState = SOUND_CHECK_STATE;
			loadState();
			titleImg = null;
		}
	}



	void drawSoundSetting(Graphics g) {
		if (EnableSoundImg == null) {
			EnableSoundImg = createImg("/enablesound.png");
		}
		
		g.drawImage(soundBgImg, 0, 0, 0);
		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
		g.setFont(font);
		g.setColor(255,255,255);
		g.drawImage(EnableSoundImg, 120 - EnableSoundImg.getWidth() / 2, 160 - EnableSoundImg.getHeight() / 2, 0);

		if (yesNoImg == null) {
			yesNoImg = createImg("/yesno.png");

		}

		// The yes/no image holds two stacked halves: the top half is drawn at the bottom left over
		// the left soft key (sound on) and the bottom half at the bottom right over the right soft
		// key (sound off).
		drawImageRegion(g, 0,ScreenHeight - yesNoImg.getHeight() / 2, yesNoImg, 0, 0, yesNoImg.getWidth(), yesNoImg.getHeight() / 2);
		drawImageRegion(g, ScreenWidth - yesNoImg.getWidth(),ScreenHeight - yesNoImg.getHeight() / 2, yesNoImg, 0, yesNoImg.getHeight() / 2, yesNoImg.getWidth(), yesNoImg.getHeight() / 2);

	}


	/**
	 * The chosen setting is stored in isSoundOn before the splash screen, and the menu later
	 * starts music only when it is true.
	 */
	void keySoundSettings(int keyCode) {
		switch (keyCode) {
		// The right soft key disables sound and the left enables it, matching the image halves
		// drawn above.
		case RIGHTSOFTKEY:
			isSoundOn = false;
			loadState();
			applicationState = SPLASH_STATE;
			break;
		case LEFTSOFTKEY:
			isSoundOn = true;
			loadState();
			applicationState = SPLASH_STATE;
			break;
		}

	}

	/**
	 * After 15 frames the splash moves to the language screen, calling loadState first because
	 * drawLanguageScreen needs the images that call loads.
	 */
	void drawSplashScreen(Graphics g) {

		g.setColor(0,0,0);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		font=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
		g.setFont(font);
		g.setColor(0xff0000);
		g.drawString("powered by Example Studio", 30, 160, 0);

		countTimer++;
		if (countTimer >= 15) {
			countTimer = 0;
			applicationState = LANGUAGE_STATE;
			loadState();
			titleImg = null;
		}
	}

	/**
	 * Both language names are drawn plain and then the selected one is drawn again in the
	 * highlight style, with the selection marker placed just left of its centred text.
	 */
	void drawLanguageScreen(Graphics g) {
		g.drawImage(gameBackgroundImg, 0, 0, 0);

		textObj.printCenterString(g,"English", 0, xposition, 145);

		textObj.printCenterString(g, "Spanish", 0, xposition, 175);

		if (languagePointer == 0) {

			drawImageRegion(g, 0, ScreenHeight - englishButtonImg.getHeight() / 7,
					englishButtonImg, 0, englishButtonImg.getHeight() / 7,
					englishButtonImg.getWidth(),
					englishButtonImg.getHeight() / 7);
			g.drawImage(selectionImg, (ScreenWidth - textObj.calWidth("English", 1))
					/ 2 - selectionImg.getWidth(), 145, 0);
			
			textObj.printCenterString(g, "English", 1, xposition, 145);
		}

		else {
			drawImageRegion(g, 0, ScreenHeight - spanishButtonImg.getHeight() / 7,
					spanishButtonImg, 0, englishButtonImg.getHeight() / 7,
					spanishButtonImg.getWidth(),
					spanishButtonImg.getHeight() / 7);
			g.drawImage(selectionImg, (ScreenWidth - textObj.calWidth("Spanish", 1))
					/ 2 - selectionImg.getWidth(), 175, 0);
			
			textObj.printCenterString(g, "Spanish", 1, xposition, 175);
		}
	}

	
	// course number screen
	 void drawMessage(Graphics g){

		// Course intro screen shown before a resumed game: it shows the course word in the chosen
		// language followed by gameLevel, with Start on the left soft key and Back on the right.
		g.setColor(0,0,0);
		g.fillRect(0, 0, ScreenWidth, ScreenHeight);
		g.setColor(255, 255, 0);
		font=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
		g.setFont(font);
		g.setColor(255,255,255);
		if(languagePointer ==0)
		g.drawString(gameString[9] + gameLevel, 60, 160, 0);
		else
			g.drawString(gameString1[9] + gameLevel, 60, 160, 0);
		drawButtomBar(START, g); 
		drawButtomBar(BACK, g);
		
	}
	
	/**
	 * Draws the game screen for the current gameState; the level-complete branch also sets
	 * showContinue so that a later trip to the menu offers Resume.
	 */
	void drawLevelScreen(Graphics g) {
		
		switch (gameState) {

		// Final screen after course 15: it shows the total score and sets gameOver, which makes
		// Resume in the menu report that there is nothing to resume.
		case GAMEOVER_STATE: {
			if (levelBgImg == null) {
				levelBgImg = createImg("/menu_bg.png");
			}
			if (youWinImg == null) {

				youWinImg = createImg("/youWin.png");
			}
			if (yourScoreImg == null) {

				yourScoreImg = createImg("/yourScore.png");
			}
			{
				g.drawImage(levelBgImg, 0, 0, 0);
				g.drawImage(youWinImg, 120 - youWinImg.getWidth() / 2, 2, 0);
				g.drawImage(yourScoreImg, 120 - yourScoreImg.getWidth() / 2, 90, 0);
				textBreak(""+totalScore, g, 2, 118, 170);
				if (isSoundOn) {
					stopPlayer(BG_SOUND);
					playSound(SOUND_5);
				}
				keylocked = false;
				gameOver=true;
				try
				{
					Thread.sleep(1000);
				}
				catch(Exception e)
				{
					e.printStackTrace();
				}
				drawButtomBar(MENU, g);
			}

		}
		break;
		case LEVELMESSAGE_STATE: {
			drawMessage(g); 
		}
		break;
		case INGAME_STATE:{
			drawGameScreen(g);
		} 
		break;
		case LEVEL_OVER_UNSUCESSFULL:{
			drawLevelIncomplete(g);
		}
		break;
		case LEVEL_OVER_SUCESSFULL: {
			showContinue = true;
			drawLevelComlete(g);
		}
		break;
		default:
			break;
		}

	}

	/**
	 * Level-complete screen with Next on the left soft key (handled by keyNewGameState, which
	 * loads the next course) and Menu on the right.
	 */
	void drawLevelComlete(Graphics g) {
		if (levelBgImg == null) {
			levelBgImg = createImg("/menu_bg.png");
		}
		g.drawImage(levelBgImg, 0, 0, 0);
		if (levelCompleteImg == null) {
			levelCompleteImg = createImg("/level-up.png");
		}
		g.drawImage(levelCompleteImg,
				120 - levelCompleteImg.getWidth() / 2,
				160 - levelCompleteImg.getHeight() / 2, 0);
		
		try
		{
			Thread.sleep(1000);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		drawButtomBar(NEXT, g);
		drawButtomBar(MENU, g);
	}

	/**
	 * Time-up screen showing the total score reached; only the right soft key (Menu) is handled
	 * here.
	 */
	void drawLevelIncomplete(Graphics g) {
		if (levelBgImg == null) {
			levelBgImg = createImg("/menu_bg.png");
		}
		if(gameOverImg==null)
			gameOverImg=createImg("/time.png");
		
		if (yourScoreImg == null) {
			yourScoreImg = createImg("/yourScore.png");
		}
		
		g.drawImage(levelBgImg, 0, 0, 0);
		g.drawImage(gameOverImg, 120 - gameOverImg.getWidth() / 2, 2, 0);
		g.drawImage(yourScoreImg, 120 - yourScoreImg.getWidth() / 2, 90, 0);
		textBreak(""+totalScore, g, 2, 108, 170);
		try
		{
			Thread.sleep(1000);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		drawButtomBar(MENU, g);
	}

	////////////////////////////////////////////////////////////////
	void drawGameScreen(Graphics g)
	{
			// Path building: each frame scans the grid row by row, and a tile joins the path when
			// a neighbour of a matching type is the current path end (EOF) and does not already
			// point back to this tile. The tile then takes over the path end, records the
			// neighbour in PreviousX/PreviousY, and the neighbour records this tile in
			// nextX/nextY. So a path grows by at least one tile per frame until no neighbour
			// matches.
			for(int row=0;row<5;row++)
			{
				for(int column=0;column<8;column++)
				{
					switch(nodeArr[row][column].type)
					{
						case 1:
						{
							// A type-1 tile joins from the tile above when that tile is type 8, 4
							// or 3, or else from the tile to its left when that tile is type 9, 2
							// or 3; the row and column checks keep the grid edges from being read
							// past.
							if(row!=0 && !(nodeArr[row-1][column].PreviousY==row && nodeArr[row-1][column].PreviousX==column)&& (nodeArr[row-1][column].type==8 || nodeArr[row-1][column].type==4||nodeArr[row-1][column].type==3)&&(nodeArr[row-1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row-1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row-1)][column].nextY=row;
								nodeArr[(row-1)][column].nextX=column;
								nodeArr[(row-1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
							}
							else  if(column!=0 && !(nodeArr[row][column-1].PreviousY==row && nodeArr[row][column-1].PreviousX==column)&& (nodeArr[row][column-1].type==9 || nodeArr[row][column-1].type==2||nodeArr[row][column-1].type==3)&&(nodeArr[row][column-1].EOF))
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column-1;
								nodeArr[row][(column-1)].nextY=row;
								nodeArr[row][(column-1)].nextX=column;
								nodeArr[row][(column-1)].EOF=false;
								nodeArr[row][column].EOF=true;		
								nodeArr[row][column].flow=false;
							}
						}
						// Any tile that has become the path end is marked as part of the path;
						// inLine stays set until checkWholeArray clears the grid.
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;

						case 2:
						{
							if(row!=0 && !(nodeArr[row-1][column].PreviousY==row && nodeArr[row-1][column].PreviousX==column)&& (nodeArr[row-1][column].type==8 || nodeArr[row-1][column].type==4||nodeArr[row-1][column].type==3)&&(nodeArr[row-1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row-1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row-1)][column].nextY=row;
								nodeArr[(row-1)][column].nextX=column;
								nodeArr[(row-1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
							}
							else if(column!=7 && !(nodeArr[row][column+1].PreviousY==row && nodeArr[row][column+1].PreviousX==column)&& (nodeArr[row][column+1].type==9 || nodeArr[row][column+1].type==1||nodeArr[row][column+1].type==4)&&(nodeArr[row][column+1].EOF))
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column+1;
								nodeArr[row][(column+1)].nextY=row;
								nodeArr[row][(column+1)].nextX=column;
								nodeArr[row][column+1].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
								nodeArr[row][column].flow=false;

							}
						}
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;

						case 3:
						{
							if(column!=7 && !(nodeArr[row][column+1].PreviousY==row && nodeArr[row][column+1].PreviousX==column)&& (nodeArr[row][column+1].type==1 || nodeArr[row][column+1].type==9 ||nodeArr[row][column+1].type==4)&&(nodeArr[row][column+1].EOF))
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column+1;
								nodeArr[row][(column+1)].nextY=row;
								nodeArr[row][(column+1)].nextX=column;
								nodeArr[row][column+1].EOF=false;
								nodeArr[row][column].EOF=true;	
								nodeArr[row][column].flow=true;
							}
							else if(row!=4 && !(nodeArr[row+1][column].PreviousY==row && nodeArr[row+1][column].PreviousX==column)&& (nodeArr[row+1][column].type==8 || nodeArr[row+1][column].type==1||nodeArr[row+1][column].type==2)&&(nodeArr[row+1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row+1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row+1)][column].nextY=row;
								nodeArr[(row+1)][column].nextX=column;
								nodeArr[(row+1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=false;
							}
						}
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;

						case 4:
						{
							if(column!=0 && !(nodeArr[row][column-1].PreviousY==row && nodeArr[row][column-1].PreviousX==column)&& (nodeArr[row][column-1].type==9 || nodeArr[row][column-1].type==2||nodeArr[row][column-1].type==3)&&(nodeArr[row][column-1].EOF))
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column-1;
								nodeArr[row][(column-1)].nextY=row;
								nodeArr[row][(column-1)].nextX=column;
								nodeArr[row][column-1].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
							}
							else if(row!=4 && !(nodeArr[row+1][column].PreviousY==row && nodeArr[row+1][column].PreviousX==column)&& (nodeArr[row+1][column].type==8 || nodeArr[row+1][column].type==1||nodeArr[row+1][column].type==2)&&(nodeArr[row+1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row+1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row+1)][column].nextY=row;
								nodeArr[(row+1)][column].nextX=column;
								nodeArr[(row+1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=false;							}
						}
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;

						case 8:
						{
							if(row!=0 && !(nodeArr[row-1][column].PreviousY==row && nodeArr[row-1][column].PreviousX==column)&& (nodeArr[row-1][column].type==8 || nodeArr[row-1][column].type==4||nodeArr[row-1][column].type==3)&&(nodeArr[row-1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row-1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row-1)][column].nextY=row;
								nodeArr[(row-1)][column].nextX=column;
								nodeArr[(row-1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
							}
							else if(row!=4 && !(nodeArr[row+1][column].PreviousY==row && nodeArr[row+1][column].PreviousX==column)&& (nodeArr[row+1][column].type==8 || nodeArr[row+1][column].type==1||nodeArr[row+1][column].type==2)&&(nodeArr[row+1][column].EOF))
							{
								nodeArr[row][column].PreviousY=row+1;
								nodeArr[row][column].PreviousX=column;
								nodeArr[(row+1)][column].nextY=row;
								nodeArr[(row+1)][column].nextX=column;
								nodeArr[(row+1)][column].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=false;
							}
						}
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;

						case 9:
						{
							if(column!=0&& !(nodeArr[row][column-1].PreviousY==row && nodeArr[row][column-1].PreviousX==column)&& (nodeArr[row][column-1].type==9 || nodeArr[row][column-1].type==2||nodeArr[row][column-1].type==3)&&(nodeArr[row][column-1].EOF) )
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column-1;
								nodeArr[row][(column-1)].nextY=row;
								nodeArr[row][(column-1)].nextX=column;
								nodeArr[row][column-1].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=true;
							}
							else if((column!=7)&& !(nodeArr[row][column+1].PreviousY==row && nodeArr[row][column+1].PreviousX==column)&& (nodeArr[row][column+1].type==9 || nodeArr[row][column+1].type==1||nodeArr[row][column+1].type==4) &&(nodeArr[row][column+1].EOF) )
							{
								nodeArr[row][column].PreviousY=row;
								nodeArr[row][column].PreviousX=column+1;
								nodeArr[row][(column+1)].nextY=row;
								nodeArr[row][(column+1)].nextX=column;
								nodeArr[row][column+1].EOF=false;
								nodeArr[row][column].EOF=true;
								nodeArr[row][column].flow=false;
							}
						}
						if(nodeArr[row][column].EOF)
							nodeArr[row][column].inLine=true;
						break;
					}
				}
			}
			if (GameBgImg == null) {
				GameBgImg = createImg("/gamebg.png");
			}
			g.drawImage(GameBgImg, 0, 0, 0);
			if (ballImg == null) {

				ballImg = createImg("/ball.png");

			}  
			if (ball1Img == null) {

				ball1Img = createImg("/ball.png");

			}    
			if (stickImg == null) {

				stickImg = createImg("/stick.png");
			}
			if (arrowImg == null) {

				arrowImg = createImg("/arrow.png");
			}
			if(backImg==null)
			{
				backImg=createImg("/back.png");
			}
			g.drawImage(backImg,220,308,0);
			// The club sits still until the path is complete; stickFlag then plays the swing one
			// frame per repaint.
			if(stickFlag==false)
			{
				 drawImageRegion(g, 139,0 ,stickImg , 74, 0, 29 , 42);
			}
			else
			{
				// Swing timeline: frameType 1–3 show the resting frame, 4–6 the middle frame, 7–9
				// the backswing frame with the hit sound, 10–13 the middle frame again, and from
				// 14 on the resting frame without further counting. Example: the ball starts
				// moving once frameType reaches 9.
				switch(frameType)
				{
				case 1:
				case 2:
				case 3:
					drawImageRegion(g, 139,0 ,stickImg , 74, 0, 29 , 42);
					frameType++;
					break;
				case 4:
				case 5:
				case 6:
					drawImageRegion(g, 123,0 ,stickImg , 37, 0,37 , 43);
					frameType++;
					break;
				case 7:
				case 8:
				case 9:               
					drawImageRegion(g, 112,0 ,stickImg , 0, 0,37 , 43);
					if (isSoundOn) {
								stopPlayer(BG_SOUND);
								playSound(SOUND_6);
						 System.out.println("playing sound");
							}
				
					frameType++;
					break;                             
				case 10:
				case 11:
				case 12:
				case 13:
					drawImageRegion(g, 123,0 ,stickImg , 37, 0,37 , 43);
					frameType++;
					break;                            
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
					drawImageRegion(g, 139,1 ,stickImg , 74, 0, 29 , 42);
					
					break;
				}
			}
			if(drawBallFlag == false)
			{
				g.drawImage(ballImg,ballXpos, ballYpos, 0);
			}
			// The arrow blinks: frame counts 1 to 5 show the left half of the arrow image, and
			// count 6 shows the right half and resets the count.
			arrowCnt++;
			switch(arrowCnt)
			{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				
				drawImageRegion(g, 210,199 , arrowImg ,0 , 0, 14 , 12);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
				
				drawImageRegion(g, 210,199 , arrowImg ,14 , 0, 14 , 12);
				arrowCnt = 0;
				break;
			}

			// Tiles are drawn after the background, club and ball so they cover those images.
			for(int row=0;row<5;row++)
			{
				for(int column=0;column<8;column++)
				{
					nodeArr[row][column].draw(g);

				}
			}

			g.setColor(0, 0, 0);
			// Heads-up values: moves, total score, course number and the countdown as "MM : SS".
			textBreak(" : "+Moves, g, 2,69, 225);
			textBreak(" : "+totalScore, g, 2, 176, 260);
			textBreak(" : "+gameLevel, g, 2, 63, 260);
			textBreak(tempMin+" : "+tempSec, g, 2, 172, 225);
			
			int cnt = 0;
			// The course is solved when the bottom-right cell is the path end and is type 4, 8 or
			// 3. The branches then run in order over later frames: roll the ball, play the path
			// animation, score, and leave the game screen.
			if(nodeArr[4][7].EOF == true && (nodeArr[4][7].type == 4 || nodeArr[4][7].type == 8||nodeArr[4][7].type == 3 ) )
			{
				
				// Level 15 is the last level. Once its ball animation has been scored (the score
				// branch below sets currentScore), the game goes to the game-over screen instead
				// of the level-complete screen.
				if(gameLevel >= 15 && ballAnimOver && currentScore > 0)
				{
					System.out.println("in game screen");
					System.out.println("gameState"+gameState);

					gameState = GAMEOVER_STATE;

				}
				else if(!showBallAnim)
				{
					keylocked=true;
					cursorFlag = true;
					stickFlag=true;
					System.out.println("in !showballani");
					
					// Once the club reaches frame 9 the ball rolls left 3 px per frame. From 106
					// it takes 29 frames to drop below circle (21), after which the fixed ball is
					// hidden and the path animation starts with the copied path.
					if(ballXpos>=circle)
					{	
						if(frameType >=9)
						ballXpos-=3;
					}
					else
					{
						drawBallFlag = true;
						stickFlag=false;
								
						copyToFinalArray();
						showBallAnim = true;
					}	
				}
				else if(ballAnimOver)
				{
					// The last level stays locked and in play for one more frame, so that the
					// branch above shows game over.
					if(gameLevel < 15)
					{
						keylocked=false;
						if(isSoundOn)
						{
							stopPlayer(BG_SOUND);
							playSound(SOUND_1);
						}
						gameState=LEVEL_OVER_SUCESSFULL;
					}
					// Each tile on the path adds 10 to tiles; a path of 12 tiles gives 120.
					for(int row=0;row<5;row++)
					{
						for(int column=0;column<8;column++)
						{

							if(nodeArr[row][column].inLine==true)
							{
								tiles+=10;
							}

						}
					}
					//  points
					if (Moves <= 10)
					{
						// Move count picks one bonus tier: 10 or fewer moves give 500, 11–20 give
						// 200, 21–30 give 100, 31–40 give 50 and more give 5; 15 moves therefore
						// add 200.
						points += 500;
					}
					else if (Moves > 10 && Moves <= 20)
					{
						points += 200;
					}
					else if (Moves > 20 && Moves <= 30)
					{
						points += 100;
					}
					else if (Moves > 30 && Moves <= 40)
					{
						points += 50;
					}
					else
					{
						points += 5;
					}
					// time
					timeleft = totalTime/1000 - Time;
					timeleft=Time*10;
					//score
					currentScore=timeleft+points+tiles;
					// the score should be total
					totalScore+=currentScore;

				}
				else
				{
					try
					{
						Thread.sleep(5);
					}catch (Exception  e) {
					}
					ball.drawImages(g);
				}
			}
			// endTime only follows the clock while the player can act, so the countdown stops as
			// soon as the club starts to swing.
			if(showBallAnim == false && cursorFlag==false)
			{
				endTime = System.currentTimeMillis();
			}
			changeTime = endTime - startTime; 
			// Time spent in the menu, from continueStart to this first frame back in play, is
			// added to pauseTime so it does not count against the player.
			if(isContinue)
			{
				continueEnd = System.currentTimeMillis();
				pauseTime += continueEnd - continueStart;
				isContinue=false;
			}
			else
			{
				isContinue=false;
			}	
		// Remaining seconds = (totalTime - elapsed)/1000 + paused seconds. Example: totalTime
		// 100000 with 30000 ms elapsed and none paused gives 70, shown as 01 : 10.
		int ptime = (int)(pauseTime / 1000); 
		Time= (int)(totalTime-changeTime) / 1000;
		Time += ptime;
		minutes = (Time+tempTime) /60;
		seconds = Time+tempTime - minutes * 60;
		// Both parts are padded to two digits, so 5 minutes 7 seconds shows as 05 : 07.
		if(minutes<10)
		{
			 tempMin = "0"+minutes;
		}
		else
		{
			 tempMin = Integer.toString(minutes);
		}
			if(seconds<10)
			{
				tempSec = "0"+seconds;
			}
			else
			{
				tempSec = Integer.toString(seconds);
			}

		// Reaching 00 : 00 ends the course as failed and plays the failure sound.
		if(minutes == 0 && seconds == 0)
		{
			gameState=LEVEL_OVER_UNSUCESSFULL;
			if(isSoundOn)
			{
				stopPlayer(BG_SOUND);
				playSound(SOUND_2);
			}

		}
		// The cursor is hidden once the club starts swinging, since input is then locked.
		if(!cursorFlag)
		{
			drawCursor(g);
		}
		System.gc();
	}



	void copyToFinalArray()
	{
		// Follows the nextX/nextY links from the top-left cell and writes each path cell into
		// finalArrX/finalArrY in order, stopping after column 7, row 4. It relies on the links
		// that drawGameScreen built and runs only after the path has reached that cell.
		int x=0,y=0;
		int nextX=0,nextY=0;
		int pointer=0;
		do 
		{ 
			if( nodeArr [nextY][nextX].inLine==true)
			{
				finalArrX [pointer]= nextX;
				finalArrY [pointer]= nextY;
				x=nodeArr [nextY][nextX].nextX;
				y=nodeArr [nextY][nextX].nextY;
				pointer++;
			}
			// The bottom-right cell ends the walk after it has been written.
			if (nextX==7 && nextY==4)
				
				break;	
			nextY=y;
			nextX=x;
			
			  }while(true);
	} 








	/**
	 * Moves the cursor one cell per frame while a direction flag is held, keeping it within
	 * columns 0–7 and rows 0–4; keyReleased and pointerReleased clear the flags, so holding a key
	 * keeps moving the cursor every 100 ms.
	 */
	void drawCursor(Graphics g)
	{
		if (CoursorImg == null) {
			CoursorImg = createImg("/coursor.png");
		}// end if

		if(keyPressedLEFT == true && cursorX>0)
		{
			selectcursorXpos = cursorX-gridSize;
			cursorX--;
		}

		if(keyPressedRIGHT == true &&cursorX<valueofcolumn-1)
		{
			selectcursorXpos = cursorX+gridSize;
			cursorX++;
		}

		if(keyPressedUP == true&& cursorY>0)
		{
			selectcursorYpos = cursorY-gridSize;
			cursorY--;
		}

		if(keyPressedDOWN == true &&cursorY<valueofrow-1)
		{
			selectcursorYpos = cursorY+gridSize;
			cursorY++;
		}


		// The cursor uses the same 28 px cell spacing as the tiles, so it lines up with
		// nodeArr[cursorY][cursorX], the tile that the fire key turns.
		g.drawImage(CoursorImg,gridStartX+(gridSize+1)*cursorX,gridStartY+(gridSize+1)*cursorY,0);

	}

	void drawGameScreenText(Graphics g) {
		font=Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
		g.setFont(font);
		g.setColor(255,255,255);
	}

	/**
	 * Reads a text resource into helpString in 32-character chunks for the help and about screens;
	 * a read failure stores a fixed message instead.
	 */
	void readFile(String file) {
		try {
			InputStream is = getClass().getResourceAsStream("/" + file);
			InputStreamReader r = new InputStreamReader(is);
			char[] buffer = new char[32];
			StringBuffer sb = new StringBuffer();
			int count;
			while ((count = r.read(buffer, 0, buffer.length)) > -1) {
				sb.append(buffer, 0, count);
			}
			r.close();
			helpString = sb.toString();
		} catch (IOException ex) {
			helpString = "Failed to load text";
		} catch (Exception e) {
			System.out.println("Exception in readfile==>" + e.toString());
		}
	}

	/**
	 * Resets the per-game counters before a new game from course 1; getlevels then resets the
	 * per-course state.
	 */
	void initializeGame() {
		gameImageObj = new GameImage(createImg("/menu_bg.png"));
		Moves = 0;cursorX=0;cursorY=0;totalScore=0;counter=0;
		gameOver=false;
	}

	// inisalising varibale for each level

	public void getlevels(){
	
		// Each course sets its time limit, from 100000 ms at course 1 down by 5000 ms per course
		// to 30000 ms at course 15, and its layout string. A gameLevel outside 1–15 leaves the
		// previous limit and layout in place.
		switch (gameLevel) {
		case 1:
			totalTime =100000;
			level = "94282382#" + "38129483#" + "41249922#" + "41248922#"
					+ "32384883#";
			break;
		case 2:
			totalTime =95000;
			level = "42948283#" + "13998993#" + "94999932#" + "94999882#"
					+ "38842481#";
			
			break;
		case 3:
			totalTime =90000;
			level = "94912484#" + "81882483#" + "98938819#" + "89939918#"
					+ "42283418#";
			break;

		case 4:
			totalTime =85000;
			level = "99132381#" + "48321481#" + "42933919#" + "42188212#"
					+ "39492923#";
			break;

		case 5:
			totalTime =80000;
			level = "11813491#" + "84324811#" + "89838981#" + "89939941#"
					+ "44184339#";
			break;
		case 6:
			totalTime =75000;
			level = "94892299#" + "32829282#" + "83298948#" + "83299844#"
					+ "44313231#";
			break;
		case 7:
			totalTime =70000;
			level = "18983384#" + "33248443#" + "44132881#" + "44189991#"
					+ "12248243#";
			break;
		case 8:
			totalTime =65000;
			level = "94291324#" + "32192833#" + "48838949#" + "43434149#"
					+ "38142488#";

			break;
		case 9:
			totalTime =60000;
			level = "92334133#" + "14892894#" + "29988993#" + "23128233#"
					+ "14294498#";

			break;
		case 10:
			totalTime =55000;
			level = "13294393#" + "29119894#" + "28884848#" + "24444419#"
					+ "48893288#";

			break;
		case 11:
			totalTime =50000;
			level = "44284293#" + "28223441#" + "42119343#" + "42119343#"
					+ "31898992#";
			break;
		case 12:
			totalTime =45000;
			level = "19382441#" + "11938999#" + "13149899#" + "13121888#"
					+ "34183349#";

			break;
		case 13:
			totalTime =40000;
			level = "94988994#" + "22919148#" + "82842939#" + "82842333#"
					+ "32344123#";
			break;
		case 14:
			totalTime =35000;
			level = "84343832#" + "11844184#" + "83983833#" + "83983829#"
					+ "24341318#";
			break;
		case 15:
			totalTime =30000;
			level = "94142211#" + "34889888#" + "42988892#" + "42133212#"
					+ "39492929#";
			break;

		}
		// Every course starts with the cursor at the top-left cell, no moves, no course score, the
		// ball back at its start and the club at rest.
		gridY=0;gridX=0;Moves=0;cursorX=0;cursorY=0;currentScore=0;tiles=0;points=0;
		ballXpos=106;ballYpos=36;
	        ballFlag=true;cursorFlag=false;drawBallFlag =false;stickFlag=false;frameType=1;	
		// The layout string holds one digit per tile type and a '#' after each row; a digit goes
		// to the next column and '#' moves to the start of the next row. Example: "12#34#" fills
		// row 0 with 1, 2 and row 1 with 3, 4. The loop stops before the last character, the
		// closing '#'.
		for (int i = 0; i < level.length()-1; i++) {

			char temp = level.charAt(i);

			if (temp != '#') {
				mainarr [gridY] [gridX] = Integer.parseInt("" + temp);

				gridX++;

			} else {
				gridX = 0;
				gridY++;
			}
		}
		// A fresh grid is built from mainarr so no path links or flags carry over from the last
		// course; callers still run checkWholeArray afterwards to apply the start-cell type rule.
		nodeArr=null;
		nodeArr = new Node [5][8];
		 
		for(int row=0;row<5;row++)
		{
			for(int coloum=0;coloum<8;coloum++)
			{
				
				nodeArr[row][coloum] =  new Node(this,gridStartX+(gridSize+1)*coloum,gridStartY+(gridSize+1)*row,mainarr[row][coloum]);
			}
		}
		nodeArr[0][0].EOF=true;
		nodeArr[0][0].inLine=true;
		// All countdown fields are cleared; the caller sets startTime just after this call.
		isContinue=false;
		changeTime = 0;
		startTime = 0;
		endTime = 0;
		pauseTime = 0;
		changeTime = 0;
		tempTime = 0;
		Time = 0;
		changeTime = 0;
		continueStart = 0;
		continueEnd = 0;

		// Unused path entries hold -1 so the path animation can tell where the recorded path ends.
		for(int i=0;i<finalArrX.length;i++)
		{
			finalArrX[i]=-1;
			finalArrY[i]=-1;
		
		}
		

		// The ball animation is reset to its first cell and frame.
		showBallAnim=false;ballAnimOver=false;ball.pointer = 0;ball.animationFrm=1;


	}
	// ends here
	

	void drawValue(Graphics g, int Value,int type) {
	  
		// Draws Value as digits from a strip of ten equal frames, using the current xPosOfValue
		// and yPosOfValue as the position of the first digit.
		if(type==0)
		{
			if(numberImg==null)
				numberImg=createImg("/level_num.png");	
			 imageX=numberImg.getWidth()/10;
			 imageY=numberImg.getHeight();
		}
		else
		{
			if(numberImg==null)
			{
				
			}
		    imageX=numberImg.getWidth()/10;
			imageY=numberImg.getHeight();
		}
		 numIndex=0;

		// Digits are collected least significant first and numIndex ends on the highest one.
		// Example: 305 gives num = 5, 0, 3 and numIndex 2.
		while (Value != 0) {

			num[numIndex] = Value % 10;
			 
			Value=Value / 10;
			
			if(Value != 0)
				numIndex++;
		}
		
		// Digits are drawn most significant first, 14 px apart; digit d from 1 to 9 uses frame d-1
		// and 0 uses frame 9. For 305 that is frames 2, 9 and 4.
		while(numIndex>=0)
		{
			if(num[numIndex] != 0)
				drawImageRegion(g, xPosOfValue, yPosOfValue, numberImg, (imageX * (num[numIndex] -1)),  0, imageX ,imageY);
			else
				drawImageRegion(g, xPosOfValue, yPosOfValue, numberImg, imageX * 9,  0, imageX ,imageY);
			numIndex--;xPosOfValue+=14;
			
		}
		// The draw position is reset after each number.
		xPosOfValue=178;yPosOfValue=289;

	}

	/**
	 * Appends data as a new record; returns 1 on success and 0 on any failure.
	 */
	int addData(RecordStore recordstore, String data) {
		try {
			byte[] bytes = data.getBytes();
			try {
				recordstore.addRecord(bytes, 0, bytes.length);
			} catch (Exception exception) {
				return 0;
			}
		} catch (Exception exception1) {
			return 0;
		}
		return 1;
	}

	/**
	 * Overwrites record id 1, the slot saveData uses once the store is no longer empty; returns 1
	 * on success and 0 on any failure.
	 */
	int updateData(RecordStore recordstore, String data) {
		try {
			byte[] bytes = data.getBytes();
			try {
				recordstore.setRecord(1, bytes, 0, bytes.length);

			} catch (Exception exception) {
				return 0;
			}
		} catch (Exception exception1) {
			return 0;
		}
		return 1;
	}

	/**
	 * Reads records 1 to n into a String array at index id-1; returns null for an empty store, and
	 * any record that fails to read is left null in the array.
	 */
	String[] getStringArray(RecordStore recordstore) {
		String records[] = null;
		int i = 0;int j=0;
		int length = 0;
		try {
			try {
				i = recordstore.getNumRecords();
			} catch (Exception e) {
				deBug("Recordstore .getNum " + e.toString());
			}

			if (i > 0) {
				records = new String[i];
				try {
					for (j = 1; j <= i; j++)
					{
						try {
							byte bytes[] = new byte[recordstore.getRecordSize(j)];
							length = recordstore.getRecord(j, bytes, 0);
							records[j - 1] = new String(bytes, 0, length);
						} catch (Exception exception1) {
						}
					}
				} catch (Exception e) {
					System.out.println(j);
				}
			}
		} catch (Exception exception) {
			deBug("Error in Sting Array " + exception.toString());
		}

		return records;
	}

	// to load the saved level
	void setGameLevel(String gameData) {
		// Parses a save written by saveArray: the fields before the first three '#' marks are
		// course number, sound flag (1 = on) and gameState. Example: "3#1#2#" gives course 3,
		// sound on, INGAME_STATE.
		int index = gameData.indexOf('#');

		String temp = gameData.substring(0, index);

		gameLevel = Integer.parseInt(temp);

		String arrayStr = gameData.substring(index + 1, gameData.length());

		index = arrayStr.indexOf('#');
		temp = arrayStr.substring(0, index);

		if (Integer.parseInt(temp) == 1) {
			isSoundOn = true;
		} else {
			isSoundOn = false;
		}
		arrayStr = arrayStr.substring(index + 1, arrayStr.length());

		index = arrayStr.indexOf('#');
		temp = arrayStr.substring(0, index);

		gameState = Integer.parseInt(temp);

		arrayStr = arrayStr.substring(index + 1, arrayStr.length());
	}

	/**
	 * Opens or creates the save store and loads the saved course only when it holds exactly one
	 * record; on error the store is closed and gameLevel keeps its value.
	 */
	void retriveSaveData() {
		String gameData[] = null;
		try {
			recordstore = RecordStore.openRecordStore("gameRMS", true);

			int sizeOfRecord = recordstore.getNumRecords();
			// A saved game is read when the store holds the one record that saveData writes. In
			// every other case gameLevel stays -1, and the caller reports that there is nothing to
			// resume.
			switch (sizeOfRecord) {
			case 1:
				gameData = getStringArray(recordstore);
				setGameLevel(gameData[0]);
				break;
			default: {
				break;
			}
			}
			recordstore.closeRecordStore();
			recordstore = null;
		} catch (Exception ex) {
			System.out.println("Exception in " + ex.toString());
			// A record that cannot be read still leaves the store closed.
			try {
				recordstore.closeRecordStore();
			} catch (Exception e) {
			}
			recordstore = null;
		}
	}

	/**
	 * Writes "course#sound#gameState#", for example course 3 with sound on in play gives "3#1#2#",
	 * the same layout setGameLevel reads back.
	 */
	void saveArray() {
		String gameData = "";

		gameData += gameLevel + "#";
		
		if (isSoundOn)
			gameData += "1#";
		else
			gameData +="0#";

		gameData+=gameState+"#";
		saveData(gameData);
	}

	/**
	 * Keeps a single save record: the first save adds it, and every later one overwrites record 1.
	 * Errors only drop the store reference.
	 */
	void saveData(String gameData) {
		int sizeOfRecord = 0;

		try {
			recordstore = RecordStore.openRecordStore("gameRMS", true);

			sizeOfRecord = recordstore.getNumRecords();
			if (sizeOfRecord == 0) {
				addData(recordstore, gameData);

			} else {
				updateData(recordstore, gameData);
			}

			recordstore.closeRecordStore();
			recordstore = null;

		}

		catch (Exception exception) {
			recordstore = null;
		}
	}

	/**
	 * Each sound has its own stream and player, created on first use or after stopPlayer has
	 * dropped the stream; each call then realizes, prefetches and starts the player. Errors are
	 * only logged.
	 */
	public void playSound(int type) {
		try {
			switch (type) {
			case BG_SOUND:
				if(bgStream==null || bgPlayer== null )				
				{
					bgStream = getClass().getResourceAsStream("/sound/background music.mid");
					bgPlayer = Manager.createPlayer(bgStream, "audio/midi");
				}
				bgPlayer.realize();
				bgPlayer.prefetch();
				// A loop count of -1 repeats the background music until it is stopped.
				bgPlayer.setLoopCount(-1);
				bgPlayer.start();
				break;
			case SOUND_1:
				if(winStream==null || winPlayer==null)
				{
					winStream = getClass().getResourceAsStream("/sound/level completion.mid");
					winPlayer = Manager.createPlayer(winStream, "audio/midi");
				}
				winPlayer.realize();
				winPlayer.prefetch();
				winPlayer.start();
				break;
			case SOUND_2:
				if(looseStream == null || loosePlayer== null)
				{
					looseStream = getClass().getResourceAsStream("/sound/Level unsuccesful.mid");
					loosePlayer = Manager.createPlayer(looseStream, "audio/midi");
				}
				loosePlayer.realize();
				loosePlayer.prefetch();
				loosePlayer.start();
				break;

			case SOUND_3:
				if(sound3Stream==null || sound3Player== null)
				{
					sound3Stream = getClass().getResourceAsStream("/sound/line complete.mid");
					sound3Player = Manager.createPlayer(sound3Stream, "audio/midi");
				}
				sound3Player.realize();
				sound3Player.prefetch();
				sound3Player.start();				
				break;

			case SOUND_4:
				if(sound4Stream==null || sound4Player== null)
				{
					sound4Stream = getClass().getResourceAsStream("/sound/tetrimino rotation.mid");
					sound4Player = Manager.createPlayer(sound4Stream, "audio/midi");
				}
				sound4Player.realize();
				sound4Player.prefetch();
				sound4Player.start();				
				break;

			case SOUND_5:

				if(sound5Stream==null || sound5Player== null)
				{
					sound5Stream = getClass().getResourceAsStream("/sound/youWin.mid");
					sound5Player = Manager.createPlayer(sound5Stream, "audio/midi");
				}
				sound5Player.realize();
				sound5Player.prefetch();
				sound5Player.start();
				break; 
			case SOUND_6:

				if(sound6Stream==null || sound6Player== null)
				{
					sound6Stream = getClass().getResourceAsStream("/sound/hit.amr");
					sound6Player = Manager.createPlayer(sound6Stream, "audio/amr");
				}
				sound6Player.realize();
				sound6Player.prefetch();
				sound6Player.start();
				
				break;	
			}
		} catch (Exception e) {
			deBug("error in play sound " + e.toString());
		}
	}

	/**
	 * Stops a player only when it is running, then closes it and drops its stream so the next
	 * playSound builds a new player; a closed Player cannot be started again.
	 */
	void stopPlayer(int type) {
		try {
			switch (type) {
			case BG_SOUND:
				if (bgPlayer.getState() == Player.STARTED) {
					bgPlayer.stop();
					bgPlayer.close();
					bgStream = null;
				}
				break;
			case SOUND_1:
				if (winPlayer.getState() == Player.STARTED) {
					winPlayer.stop();
					winPlayer.close();
					winStream = null;
				}
				break;
			case SOUND_2:
				if (loosePlayer.getState() == Player.STARTED) {
					loosePlayer.stop();
					loosePlayer.close();
					looseStream = null;
				}
				break;

			case SOUND_3:
				if (sound3Player.getState() == Player.STARTED)
				{
					sound3Player.stop();
					sound3Player.close();
					sound3Stream = null;
				}
				break;

			case SOUND_4:
				if (sound4Player.getState() == Player.STARTED)
				{
					sound4Player.stop();
					sound4Player.close();
					sound4Stream = null;
				}
				break;
			case SOUND_5:
				if (sound5Player.getState() == Player.STARTED)
				{
					sound5Player.stop();
					sound5Player.close();
					sound5Stream = null;
				}
				break;

			// Every player found running is stopped. One never created is passed over.
			case ALL_SOUND:
				if (bgPlayer != null && bgPlayer.getState() == Player.STARTED) {
					bgPlayer.stop();
					bgPlayer.close();
					bgStream = null;
				}
				if (loosePlayer != null && loosePlayer.getState() == Player.STARTED) {
					loosePlayer.stop();
					loosePlayer.close();
					looseStream = null;
				}
				if (winPlayer != null && winPlayer.getState() == Player.STARTED) {
					winPlayer.stop();
					winPlayer.close();
					winStream = null;
				}

				if (sound4Player != null && sound4Player.getState() == Player.STARTED)
				{
					sound4Player.stop();
					sound4Player.close();
					sound4Stream = null;
				}
				if (sound3Player != null && sound3Player.getState() == Player.STARTED)
				{
					sound3Player.stop();
					sound3Player.close();
					sound3Stream = null;
				}

				if (sound5Player != null && sound5Player.getState() == Player.STARTED)
				{
					sound5Player.stop();
					sound5Player.close();
					sound5Stream = null;
				}
				if (sound6Player != null && sound6Player.getState() == Player.STARTED)
				{
					sound6Player.stop();
					sound6Player.close();
					sound6Stream = null;
				}
				break;
			case SOUND_6:
				if(sound6Player.getState() == Player.STARTED)
				{
					sound6Player.stop();
					sound6Player.close();
					sound6Stream = null;
				}
				break;
			}
		} catch (Exception ex) {}
	}



	/**
	 * Releasing any key ends held cursor movement.
	 */
	public void keyReleased(int keyCode) {
	 keyPressedUP = false;
	 keyPressedDOWN = false;
	 keyPressedRIGHT = false;
	 keyPressedLEFT = false;
	}

	// Main KeyPress Checked here
	// for each state the keypress should have a authorized response..
	// it is the caller method to take the qualifying desission to change the
	// state

	public void keyPressed(int keyCode) {
		// Keys go to the handler for the current applicationState; the logo and title screens take
		// no input, and nothing reaches the handlers while keylocked is set.
		if (!keylocked) {
			switch (applicationState) {
			case COMPANYLOGO_STATE:
				return;
			case TITLE_STATE:
				return;
			case SPLASH_STATE:
				break;
			case LANGUAGE_STATE:
				keyLanguageState(keyCode);
				break;
			case MENU_STATE:
				keyMenuState(keyCode);
				break;
			case NEWGAME_STATE:
				keyNewGameState(keyCode);
				break;
			case OPTIONS_STATE:
				keyOptionsState(keyCode);
				break;
			case ABOUT_STATE:
				keyAboutState(keyCode);
				break;
			case INSTRUCTIONS_STATE:
				keyInstructionsState(keyCode);
				break;
			case SOUND_CHECK_STATE:
				keySoundSettings(keyCode);
				break;
			}// end switch
		}// end if
	}// end keyPressed

	// Key press performed in Language state is carried out here
	void keyLanguageState(int keyCode) {
		// Fire, 5 or the left soft key confirms the language; up or down toggles between the two
		// choices.
		switch (keyCode) {
		case FIREKEY:
		case KEY_NUM5:
		case LEFTSOFTKEY:
			applicationState = MENU_STATE;
			// The button strip is cleared so that loadState reloads it for the chosen language.
			buttonsImg=null;
			loadState();
			break;
		case UPKEY:
		case KEY_NUM2:
		case DOWNKEY:
		case KEY_NUM8:
			if (languagePointer == 0) {
				languagePointer = 1;
			} else {
				languagePointer = 0;
			}
			break;
		}
	}

	//to check whole array without having to specific option applied to clear lines that are EOF  
	private void checkWholeArray() {
		// Clears every path link and flag so that drawGameScreen rebuilds the path from scratch on
		// the next frames; the top-left cell is the start again only when its type is 2, 8 or 1.
		try {

			for(int row=0;row<5;row++)
			{
				for(int column=0;column<8;column++)
				{
					nodeArr[row][column].EOF=false;
					nodeArr[row][column].inLine=false; 
					nodeArr[row][column].PreviousX=-1;
					nodeArr[row][column].PreviousY=-1;
				}
			}
			if(nodeArr[0][0].type==2||nodeArr[0][0].type==8||nodeArr[0][0].type==1){
				nodeArr[0][0].EOF=true;
				nodeArr[0][0].inLine=true; 
			}
		} catch (Exception e) {
			System.out.println("err in checkWholeArray()>>"+e);
		}
	}

	// Main interface here the tile is rotated
	void keyNewGameState(int keyCode) {
		// Handles game keys for each gameState: movement and rotation in play, and soft keys on
		// the course, level-complete, time-up and final screens.
		System.out.println("in keynewgamestate   gamestate->"+gameState);
		switch (gameState ) {
			
		case INGAME_STATE: {
			switch(keyCode){
			case KEY_NUM4:
			case LEFTKEY: {
				keyPressedLEFT = true;
				break;
			}
			case KEY_NUM6:
			case RIGHTKEY: {
				keyPressedRIGHT = true;
				break;
			}
			case KEY_NUM8:
			case DOWNKEY:{

				keyPressedDOWN = true;

				break;
			}
			case KEY_NUM2:
			case UPKEY:{
				keyPressedUP = true;
				break;
			}
			case KEY_NUM5:
			case FIREKEY:{
				keyPressedFIRE = true;
				// Every press of fire counts as a move, whether or not the tile under the cursor
				// can turn.
				Moves++;
				if(isSoundOn)
				{
					stopPlayer(ALL_SOUND);
					playSound(SOUND_3);
				}
				// Turning cycles types 1→2→3→4→1 and 8→9→8; other type values stay unchanged.
				if((nodeArr[cursorY][cursorX].type)>0 && (nodeArr[cursorY][cursorX].type)<5)
				{
					(nodeArr[cursorY][cursorX].type)++;
					if((nodeArr[cursorY][cursorX].type)>4)
						(nodeArr[cursorY][cursorX].type)=1;
				}
				else if((nodeArr[cursorY][cursorX].type)>=8 && (nodeArr[cursorY][cursorX].type)<=9)
				{
	
					(nodeArr[cursorY][cursorX].type)++;
					if((nodeArr[cursorY][cursorX].type)>9)
						(nodeArr[cursorY][cursorX].type)=8;
				}
			    // Turning a tile that was on the path would leave broken links, so the whole path
			    // is cleared and rebuilt; turning the top-left cell into type 1, 8 or 2 makes it
			    // the path start.
			    if(nodeArr[cursorY][cursorX].inLine==true){ //to check whole array without having to specific option applied to clear lines that are EOF  
					checkWholeArray();
				}
				else if(cursorX==0 && cursorY==0 && ((nodeArr[cursorY][cursorX].type)==1||(nodeArr[cursorY][cursorX].type) ==8|| (nodeArr[cursorY][cursorX].type) ==2)){
					nodeArr[0][0].EOF=true;
					nodeArr[0][0].inLine=true; 

				}
				break;
			}
			// The menu is only reachable before the ball animation starts. gameState stays
			// INGAME_STATE so Resume returns to play, and continueStart marks the start of the
			// paused time.
			case RIGHTSOFTKEY:{
				if (!showBallAnim)
				{
					applicationState = MENU_STATE;
					showContinue=true;
					menuPointer=0;
					gameState = INGAME_STATE;
					loadState();
					if(isSoundOn)
					{
						stopPlayer(ALL_SOUND);
						result=true;
						first=true;
					}
					numberImg=null;
					continueStart = System.currentTimeMillis();
					isContinue = true;
				}
				break;
			}
			}
			
		}break;
		case LEVELMESSAGE_STATE:{

			// The course screen of a resumed game: START plays that level, BACK returns to the
			// menu.
			if(keyCode==LEFTSOFTKEY){
				gameState=INGAME_STATE;
				getlevels();
				loadState();
				checkWholeArray();
				startTime = System.currentTimeMillis();
			}
			if(keyCode==RIGHTSOFTKEY){
				applicationState = MENU_STATE;
				first=true;
				loadState();
			}

		}break;
		case LEVEL_OVER_SUCESSFULL:{

			// The left soft key loads the next course with a fresh path and timer in the same
			// order as a new game.
			if(gameLevel!=16 && keyCode==LEFTSOFTKEY){
				gameLevel++;
				gameState=INGAME_STATE;
				getlevels();
				loadState();
				checkWholeArray();
				startTime = System.currentTimeMillis();
				if(isSoundOn)
				{
					stopPlayer(SOUND_1);

				}
			}
			if(keyCode==RIGHTSOFTKEY){
				System.out.println("in rsk of LEVEL OVERSTSTE");
				applicationState = MENU_STATE;
				menuPointer=0;
				loadState();
				 first=true;
					if(isSoundOn)
					{
						stopPlayer(SOUND_1);
						first=true;
					}

			}

		}break;
		// After a timeout Resume is hidden, so only a new game can follow.
		case LEVEL_OVER_UNSUCESSFULL:{

			if (keyCode == RIGHTSOFTKEY) {
				applicationState = MENU_STATE;
				showContinue=false;
				loadState();
				 if(isSoundOn)
				 {
					 stopPlayer(SOUND_2);
				 	first=true;
					}
				
			}

		}break;

		
		// After the final course the menu hides Resume and selects Start; the background music
		// starts again if sound is on.
		case GAMEOVER_STATE:{
		switch(keyCode){
		case RIGHTSOFTKEY:
			
		{
			System.out.println("in rsk of GAMEOVERSTATE");
			applicationState = MENU_STATE;
			showContinue=false;
			menuPointer=1;
			loadState();
			first=true;
			if (isSoundOn) {
				stopPlayer(SOUND_5);
				playSound(BG_SOUND);
			}
		
		}break;
		}

		}break;

		}
	}

	public void drawInstructionsScreen(Graphics g){

	}
	/**
	 * Options show the sound setting, using the top 24 px row of the on/off image for ON and the
	 * row below it for OFF.
	 */
	void drawOptionsScreen(Graphics g)
	{
		if(MenuBgImg ==null)
			MenuBgImg = createImg("/menu_bg.png");
		g.drawImage(MenuBgImg, 0, 0, 0);

		if(OptionImg ==null)
			OptionImg = createImg("/options.png");

		if(soundImg ==null)
			soundImg = createImg("/plsound.png");
		if(onOffImg ==null)
			onOffImg = createImg("/onoff.png");

		g.drawImage(OptionImg, 120 - OptionImg.getWidth() / 2, 2, 0);
		g.setColor(255, 255, 0);
		int totalX=0,j=0,xpos=0;
		if(languagePointer==0)
		for(j=0;j<gameString[0].length();j++)
		{	
			totalX+=font.charWidth(gameString[0].charAt(j));
		}
		else
			for(j=0;j<gameString1[0].length();j++)
			{	
				totalX+=font.charWidth(gameString1[0].charAt(j));
			}	
		xpos=120-(totalX/2);
		if(languagePointer==0)
		{
			g.drawImage(soundImg,55, 160 - soundImg.getHeight() / 2, 0);
		}
		else
		{
			g.drawImage(soundImg,31, 160 - soundImg.getHeight() / 2, 0);
		}

		if (isSoundOn==true)
		{
			System.out.println("m in sound on");
			
			drawImageRegion(g, 158, 160-onOffImg.getHeight()/4, onOffImg, 0, 0, 35, 24);

		}
		else
		{
			System.out.println("m in else of sound on");
			drawImageRegion(g, 158, 160-onOffImg.getHeight() / 4, onOffImg, 0, 24, 35, 24);

		}
		drawButtomBar(MENU, g);
		drawButtomBar(CHANGE, g);

	}

	/**
	 * Draws the six menu entries from one strip image and then covers the selected entry with its
	 * highlighted frame.
	 */
	public void drawMenuScreen(Graphics g) {
		// first makes the menu restart the background music once on its next frame; handlers set
		// it whenever they return to the menu.
		if (isSoundOn && first) {
			currSound = 0;
			first = false;
			stopPlayer(ALL_SOUND);
			playSound(BG_SOUND);
		}
		if (MenuBgImg == null)
			MenuBgImg = createImg("/menu_bg.png");
		g.drawImage(MenuBgImg, 0, 0, 0);
		if (menuTextImg == null) {
			menuTextImg = createImg("/menu_text_strip.png");
			menuImageWidth = menuTextImg.getWidth();
			// the strip holds a normal and a highlighted frame per entry
			frameY = menuTextImg.getHeight() / (mainMenuArr.length * 2);
		}
		try {
			// Without Resume, the remaining entries start higher on screen, at y 70 instead of 85.
			if (showContinue)
				globaly = 85;
			else
				globaly = 70;
			if (showContinue)
				drawImageRegion(g, globalx, globaly, menuTextImg, 0, 0, menuImageWidth, frameY);
			drawImageRegion(g, globalx, globaly + adder, menuTextImg, 0, frameY, menuImageWidth, frameY);
			drawImageRegion(g, globalx, globaly + adder * 2, menuTextImg, 0, frameY * 2, menuImageWidth, frameY);
			drawImageRegion(g, globalx, globaly + adder * 3, menuTextImg, 0, frameY * 3, menuImageWidth, frameY);
			drawImageRegion(g, globalx, globaly + adder * 4, menuTextImg, 0, frameY * 4, menuImageWidth, frameY);
			drawImageRegion(g, globalx, globaly + adder * 5, menuTextImg, 0, frameY * 5, menuImageWidth, frameY);
			// The strip holds six normal frames and then six highlighted ones, so entry n uses
			// frame n + 6. Example: with a 288 px strip, frameY is 24 and entry 3 is highlighted
			// from y 216.
			switch (menuPointer) {
			case 0:
				if (showContinue)
					drawImageRegion(g, globalx, globaly, menuTextImg, 0, frameY * 6, menuImageWidth, frameY);
				break;
			case 1:
				drawImageRegion(g, globalx, globaly + adder, menuTextImg, 0, frameY * 7, menuImageWidth, frameY);
				break;
			case 2:
				drawImageRegion(g, globalx, globaly + adder * 2, menuTextImg, 0, frameY * 8, menuImageWidth, frameY);
				break;
			case 3:
				drawImageRegion(g, globalx, globaly + adder * 3, menuTextImg, 0, frameY * 9, menuImageWidth, frameY);
				break;
			case 4:
				drawImageRegion(g, globalx, globaly + adder * 4, menuTextImg, 0, frameY * 10, menuImageWidth, frameY);
				break;
			case 5:
				drawImageRegion(g, globalx, globaly + adder * 5, menuTextImg, 0, frameY * 11, menuImageWidth, frameY);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		drawButtomBar(SELECT, g);
	}

	/**
	 * The right soft key returns to the menu and resets the scroll position.
	 */
	void keyAboutState(int keyCode) {
		switch (keyCode) {
		case RIGHTSOFTKEY:
			applicationState = MENU_STATE;
			loadState();
			scrollPointer=0;
			break;

		case DOWNKEY:
		case KEY_NUM8:
			if (totalHeight > ScreenHeight)
				scrollPointer++;
			break;

		case UPKEY:
		case KEY_NUM2:
			if(scrollPointer > 0)
				scrollPointer--;
			break;
		}
	}

	/**
	 * Scrolls the help text by a whole window of lineIncrement lines. Example with 20 lines and an
	 * 8-line step: the first press shows lines from 9, the second from 17 and hides the down
	 * marker because 16 + 8 ≥ 20, and a third press does nothing.
	 */
	void keyInstructionsState(int keyCode) {
		switch (keyCode) {
		case RIGHTSOFTKEY:
			applicationState = MENU_STATE;
			scrollPointer=0;
			break;

		case DOWNKEY:
		case KEY_NUM8:
			if((endLine1-1) < actualLines)
			{
				startLine+=lineIncrement;
				endLine1+=lineIncrement;
				flagCounter+=lineIncrement;
				flagCursorUp = true;
				if(flagCounter+lineIncrement >= actualLines)
					flagCursorDown = false;
			}
			break;

		// Scrolling up reverses one step and hides the up marker once the window is back at the
		// top.
		case UPKEY:
		case KEY_NUM2:
			if(startLine > 0)
			{
				startLine-=lineIncrement;
				endLine1-=lineIncrement;
				flagCursorDown = true;
				flagCounter-=lineIncrement;
				if(flagCounter ==0)
					flagCursorUp = false;
				
			}
			break;
		}
	}

	/**
	 * The left soft key toggles sound at once; leaving with sound off also stops every player.
	 */
	void keyOptionsState(int keyCode) {
		switch (keyCode) {

		case RIGHTSOFTKEY:
			applicationState = MENU_STATE;
			loadState();
			if(!isSoundOn)
				stopPlayer(ALL_SOUND);

			break;

		case LEFTSOFTKEY:

			if (isSoundOn) {
				isSoundOn = false;
				stopPlayer(ALL_SOUND);
			}else
			{
				isSoundOn = true;
				playSound(BG_SOUND);
				first=true;
			}
			break;

		}
	}

	// key press done in menu state is performed here
	void keyMenuState(int keyCode) {
		// Runs the selected menu entry or moves the selection, wrapping at both ends.
		switch (keyCode) {
		case LEFTSOFTKEY:
		case FIREKEY:
		case KEY_NUM5:
			switch (menuPointer) {
			// Resume: with no game in this session the saved course is loaded and its course
			// screen shown, or a notice appears when there is none. A paused game goes back to
			// play, and after the final screen a notice appears instead.
			case 0:
				{
					saveRMS = true;
					if(gameLevel == -1)
					{
						resumeFlag = true;
						retriveSaveData();
						if(gameLevel == -1){
							if(languagePointer==0)
								showInformationHelpScreen("Project", "No Previous Level to resume");
							else
								showInformationHelpScreen("Project", "No hay partidas guardadas");
							resumeFlag = false;
						}
						else{
							applicationState = NEWGAME_STATE;
							menuPointer = 1;
							gameState = LEVELMESSAGE_STATE;
							loadState();
						}
					}
					
					else if(!gameOver){
						applicationState = NEWGAME_STATE;
						menuPointer=1;
					}
					else{
						menuPointer=1;
						if(languagePointer==0)
							showInformationHelpScreen("Project", "No Previous Level to resume");
						else
							showInformationHelpScreen("Project", "No hay partidas guardadas");
					}
					stopPlayer(ALL_SOUND);

				}
				break;

			// A new game starts at course 1; the order matters, because getlevels builds the grid
			// that checkWholeArray then clears, and startTime must be taken last.
			case 1:
				{
					applicationState = NEWGAME_STATE;
					gameState = INGAME_STATE;
					menuPointer=1;
					gameLevel = 1;
					saveRMS = true;
					loadState();
					initializeGame();
					getlevels();
					checkWholeArray();
					startTime = System.currentTimeMillis();
					stopPlayer(ALL_SOUND);
				}
			break;
			case 2:
			{
				applicationState = OPTIONS_STATE;
				loadState();
			}
			break;
			case 3:
			{
				if(languagePointer == 0){
					readFile("Instructions.txt");
				}
				else{
					readFile("Instructions1.txt");
				}
				applicationState = INSTRUCTIONS_STATE;
				loadState();
				mainMenuValueReset();
			}
			break;

			case 4:
			{
				if(languagePointer == 0){
					readFile("About.txt");
				}
				else{
					readFile("About1.txt");
				}
				applicationState = ABOUT_STATE;
				loadState();
			}
			break;
			case 5:
			{
				// Exit saves progress when a game has been started or resumed, unless gameLevel is
				// 16.
				if(saveRMS && gameLevel != 16)
					saveArray();
				stopPlayer(BG_SOUND);
				midlet.destroyApp(false);

			} 
			}

		break;

		case DOWNKEY:
		case KEY_NUM8:
			// Without Resume the selection wraps between 1 and 5; with it, between 0 and 5.
			if(!showContinue){
				if(menuPointer < mainMenuArr.length-1)
					menuPointer++;
				else
					menuPointer=1;
			} else {
				if(menuPointer < mainMenuArr.length-1)
					menuPointer++;
				else
					menuPointer=0;
			}
			break;
		case UPKEY:
		case KEY_NUM2:
			if(!showContinue){
				if(menuPointer > 1)
					menuPointer--;
				else
					menuPointer =mainMenuArr.length-1;
			} else {
				if(menuPointer > 0)
					menuPointer--;
				else
					menuPointer = mainMenuArr.length-1;
			}
			break;
		}
	}


	/**
	 * The button image is a strip of 22 px rows: row 0 Back, 1 Select, 2 Change, 3 Next, 4 Menu, 5
	 * Start. Left-hand buttons are drawn at firstX and right-hand ones are aligned with the right
	 * edge of the screen.
	 */
	void drawButtomBar(int buttonMenu,Graphics g){
		switch (buttonMenu) {
		case START:{
			drawImageRegion(g, firstX, ScreenHeight - bottomHeight , buttonsImg,0,bottomFrameY*5,bottomFrameX,bottomFrameY);
		} 
		break;
		case BACK: {
			drawImageRegion(g, ScreenWidth - buttonsImg.getWidth(), ScreenHeight - bottomHeight , buttonsImg,0,0,bottomFrameX,bottomFrameY);
		} 
		break;

		case CHANGE:
		{
			drawImageRegion(g, firstX, ScreenHeight - bottomHeight , buttonsImg,0,bottomFrameY*2,bottomFrameX,bottomFrameY);
		}
		break;
		case SELECT: {
			
				drawImageRegion(g, firstX, ScreenHeight - bottomHeight, buttonsImg,0,bottomFrameY,bottomFrameX,bottomFrameY);
		} 
		break;


		case NEXT: {
			drawImageRegion(g, firstX, ScreenHeight - bottomHeight , buttonsImg,0,bottomFrameY*3,bottomFrameX,bottomFrameY);
		} 
		break;
		case MENU:{

			drawImageRegion(g, ScreenWidth - buttonsImg.getWidth(), ScreenHeight - bottomHeight, buttonsImg,0,bottomFrameY*4,bottomFrameX,bottomFrameY);
		}
		break;
		}
	}
	/**
	 * Shifting right by one unsigned place makes the value non-negative, so the result is in 0 to
	 * r-1; r must be above 0.
	 */
	int getRandomInt(int r) {
		return (random.nextInt() >>> 1) % r;
	}
	/**
	 * Resizes an image by nearest-neighbour sampling. With completeScale false the given size is
	 * ignored, the image is enlarged to about 136% by 154% (100×50 becomes 136×76) and every pixel
	 * matching the top-left colour becomes transparent.
	 */
	Image scale(Image src, int width, int height, boolean completeScale) {
		int scanline = src.getWidth();
		int srcw = src.getWidth(), srch = src.getHeight();
		int[] buf = new int[srcw * srch];
		src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
		if (!completeScale) {
			width = srcw * 1363 / 1000;
			height = srch * 1538 / 1000;
			int cT = buf[0];
			for (int n = 0; n < (srcw * srch); n++) {
				if (buf[n] == cT)
					buf[n] = 0;
			}
		}
		int[] buf2 = new int[width * height];
		// Each target pixel takes the source pixel at x*srcw/width on row y*srch/height; for
		// example, stretching 176 to 240 px wide maps target x 120 to source x 88.
		for (int y = 0; y < height; y++) {
			int c1 = y * width, c2 = (y * srch / height) * scanline;
			for (int x = 0; x < width; x++)
				buf2[c1 + x] = buf[c2 + x * srcw / width];
		}
		Image img = Image.createRGBImage(buf2, width, height, true);
		return img;
	}
	/**
	 * Draws a sub-rectangle of an image: the clip limits drawing to the target box and the image
	 * is shifted so that (ofX, ofY) lands on (xPos, yPos). Example: a frame at ofY 44 drawn at y
	 * 299 places the image at y 255. The clip is then reset to the full screen.
	 */
	void drawImageRegion(Graphics g, int xPos, int yPos, Image image, int ofX,
			int ofY, int width, int height) {
		try {
			g.setClip(xPos, yPos, width, height);
			g.drawImage(image, xPos - ofX, yPos - ofY, 0);
			g.setClip(0, 0, ScreenWidth, ScreenHeight);
		} catch (Exception e) {
			deBug("exception: " + e);
		}
	}
	public final Image replaceImageMask( Image img, int maskColor,int replaceColor ) {
		// The mask colour is given full alpha because getRGB returns opaque pixels with alpha FF.
		maskColor|=0xFF000000;

		final int width = img.getWidth();
		final int height = img.getHeight();
		final int size = width*height;

		int[] rgb;
		rgb = new int[ size ];
		img.getRGB(rgb, 0, width, 0, 0, width, height);

		for( int i=rgb.length; --i>=0; ) {
			if( rgb[i]==maskColor) {
				rgb[i]=replaceColor;
			}
		}
		return Image.createRGBImage(rgb, width, height, true );
	}

	/**
	 * Loads the bitmap font table: a character count, then one char and one width byte per glyph,
	 * then the size of the image data. Glyph x offsets are running sums of the widths; widths 5,
	 * 6, 4 give offsets 0, 5, 11. Returns false when anything fails.
	 */
	public boolean initialize( String fileName ) throws IOException{
		boolean retVal = false;
		try{
			InputStream is = getClass().getResourceAsStream( fileName );
			DataInputStream dis = new DataInputStream( is );

			int len = dis.readInt();//---- read character length and create array of that length
			chars = new char[ len ];
			charsWidth = new byte[ len ];
			offXarr = new int[ len ];
			for( int i = 0; i < len; i++ )
			{
				chars[ i ] = dis.readChar();
				charsWidth[ i ] = dis.readByte();
			}

			int imgSize = dis.readInt();//---- read image length
			byte tmpBuffer[] = new byte[ imgSize ];
			dis.read( tmpBuffer, 0, imgSize );//---- read image data
			dis.close();

			try{
				if( charImage == null )
					charImage =Image.createImage("/f.png");
			}
			catch( Exception e ){}

			if( charImage != null ){
				imgHeight = charImage.getHeight();
				int x = 0;
				for( int i = 0; i < len; i++ )
				{
					offXarr[ i ] = x;
					x += charsWidth[ i ];
				}
			}
			retVal = true;
		}
		catch( Exception e ){
		}
		return retVal;
	}//....end of initilize

	/**
	 * Draws text with the bitmap font, one glyph after another, each advanced by its own width;
	 * characters not in the table are skipped and take no space.
	 */
	public boolean drawFontString( String text, Graphics g, int xPos, int yPos )
	{
		boolean retVal = false;
		int val;
		try{
			int width = 0;
			int txtLength = text.length();
			int indxs[] = new int[ txtLength ];
			for( int i = 0; i < txtLength; i++ )
			{
				val = charIndex( text.charAt( i ) );
				indxs[ i ] = val;
				if( val != -1 )
				width += charsWidth[ val ];
			}

			int x = 0;
			for( int i = 0; i < indxs.length; i++ )
			{
				val = indxs[ i ];
				if( val != -1 ){
					drawImageRegion( g, xPos + x, yPos, charImage, offXarr[ val ], 0, charsWidth[ val ], imgHeight );
					x += charsWidth[ val ];
				}
			}
			retVal = true;
		}
		catch( Exception e )
		{
		}
		return retVal;
	}//...... end of drawFontString

	/**
	 * Linear search of the glyph table; returns -1 for a character the font lacks.
	 */
	private int charIndex(char ch )
	{
		int i = 0;
		boolean end = false;
		while( !end && i < chars.length ){
			if( chars[ i ] == ch )
				end = true;
			else
				i++;
		}
		if( !end )
			i = -1;

		return i;
	}

	/**
	 * Wraps a string into lines of at most 17 characters on the help screen and 24 elsewhere,
	 * breaking at the last space seen in a chunk or, with none, cutting the line and adding a
	 * hyphen. Types 0 and 1 draw only lines inside the scroll window, centred or left-aligned,
	 * while type 2 draws each line at the same position.
	 */
	public boolean textBreak( String str, Graphics g, int type, int startX,
			int startY ){

		boolean retVal = false;
		char ch[] = str.toCharArray();

		int j = 0, i = 0, prevSpaceI = 0, prevSpaceJ = 0, endLine = 0;
		boolean endFlag = false, spaceFlag = true;
		int y = 0, x = 0, noOfCharacter;
		if (applicationState == INSTRUCTIONS_STATE)
			noOfCharacter = 17;
		else //setting no of letter present in a line
			noOfCharacter = 24;

		lineNo = 0;//FOR GETTING NO OF LINES IN A SCREEN
		y = startY;x = startX;
		char tempCh[] = new char[noOfCharacter];
		char chToString[] = new char[noOfCharacter];
		String tempString, result=null;

		try{
			while ( true ) {//to read the whole array of character

				for (i = 0; i < noOfCharacter; ) {

					// Running out of text ends the last line at its current length.
					if (j > ch.length - 1) {
						endLine = i;
						endFlag = true;
						break;
					}
					tempCh[i] = ch[j];
					if (tempCh[i] == ' ') {
						prevSpaceI = i;
						prevSpaceJ = j;
						spaceFlag = true;
					}

					i++;
					j++;
				}

				if (endFlag) {//to check whether array altend
					for (int i1 = 0; i1 < endLine; i1++) {
						chToString[i1] = tempCh[i1];
					}
				} else if (spaceFlag) {//to check whether there is space in the char array
					for (int i1 = 0; i1 < prevSpaceI; i1++) {
						chToString[i1] = tempCh[i1];
					}
					// Reading restarts just after the space, so the word that did not fit starts
					// the next line.
					j = prevSpaceJ + 1;
				} else {
					// With no space in a full chunk, the last slot becomes '-' and reading resumes
					// one character back so the cut character starts the next line.
					int i1 = 0;
					for (i1 = 0; i1 < noOfCharacter - 1; i1++) {
						chToString[i1] = tempCh[i1];
					}
					chToString[i1] = '-';
					j--;
				}
				tempString = new String(chToString);// this string will have each line in a screen
				for (int i1 = 0; i1 < noOfCharacter; i1++) {//to clear the reference
					chToString[i1] = ' ';
				}
				lineNo++;
				result = tempString.trim();

				// actualLines keeps the largest line count seen, which the help screen's scroll
				// checks use as the text length.
				if (lineNo > actualLines) {// to find the funal line no in a char array
					actualLines = lineNo;
				}

				switch (type) {

				// Only lines after startLine and before endLine1 are drawn; centring assumes
				// FONT_WIDTH per character, so 20 characters on a 240 px screen start at x 70.
				case 0://centered lines

					if (lineNo > startLine && lineNo < endLine1) {
						drawFontString(result, g,(ScreenWidth - result.length() * FONT_WIDTH) / 2, y);
						y += FONT_HEIGHT;
					}
					break;

				case 1://for displaying help screen

					if (lineNo > startLine && lineNo < endLine1) {
						drawFontString(result, g, x, y);
						y += FONT_HEIGHT;
					}
					break;

				// Type 2 does not move down between lines, so it is used for strings that fit on
				// one line.
				case 2://for displaying more seperate strings

					drawFontString(result, g, x, y);
					break;

				}
				if (endFlag)
					break;
				else {
					//FOR REFRESHING THE VARIABLES
					spaceFlag = false;
				}
			}
		}
		catch (Exception e) {
		}
		return retVal;

	}

	////////////////////////////////////////////////////////////////////////////////////////
	private int imgHeight;
	private char[] chars ;
	private byte[] charsWidth ;
	private int[] offXarr ;
	public Image charImage = null;
	/**
	 * The visible help window is lines startLine+1 to endLine1-1 as counted by textBreak.
	 */
	int startLine=0;
	int endLine1=0;
	int lineNo, lineIncrement, flagCounter=0, offHeight;
	/**
	 * Shared across instances and reset by mainMenuValueReset before each visit to the help
	 * screen.
	 */
	static int actualLines;
	private boolean flagCursorDown=false;
	private boolean flagCursorUp=false;
	
	/** Width of character. */
	protected static final int FONT_WIDTH = 5;
	
	/** Height of character. */
	protected static final int FONT_HEIGHT = 20;
	
	/** Maximum number of characters per line. */
	protected static final int TOTAL_FONT_COLUMN = 24;
	
	public boolean mainMenuValueReset(){

		boolean retVal = false;
		try{

		startLine=0;
		endLine1=9;
		lineIncrement=endLine1-1;
		lineNo=0;
		actualLines=0;
		flagCounter=0;
		flagCursorDown=false;
		flagCursorUp=false;
		retVal = true;
				
	}
	catch( Exception e )
	{ 
	}
		return retVal;
	}

}
