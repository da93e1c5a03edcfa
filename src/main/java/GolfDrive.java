import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * This is the main MIDlet class or starting point of this game.
 * It first creates the splash screen and then
 * the gamescreen by initializing the GameShell with the required data
 */

public class GolfDrive extends MIDlet
	{
		public Display display;
		public GameShell screen = null;
		public GolfDrive()
		{              
			display = Display.getDisplay(this);
			screen = new GameShell(this);    
		}
		
		
		protected void startApp()
		{		
				
			// The splash is loaded before the screen becomes current, so the first paint already
			// has it.
			screen.loadSplash();
			
			display.setCurrent(screen);			 
		}
		
		protected void pauseApp()
			{	
			}
		protected void destroyApp(boolean unconditional)
			{
				notifyDestroyed();
			}
		
		/**
		 * Ends the application from game code; destroyApp also calls notifyDestroyed.
		 */
		public void exitMIDlet()
			{   
				destroyApp(true);               
				notifyDestroyed();              
			}	  
	}
