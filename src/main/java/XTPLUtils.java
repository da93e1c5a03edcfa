/**
 * This interface is mainly for providing utilities 
 * that can be required by 
 * variety of other classes.
 */
public interface XTPLUtils 
{   
	
	
	/**
	 * Digit, star and hash codes are their ASCII values; the arrow, fire and soft key codes are
	 * negative, as many handsets report them.
	 */
	public static final short 		 
	 NUMKEY1											=49,NUMKEY2=50,NUMKEY3=51,
	 NUMKEY4=52,NUMKEY5=53,NUMKEY6=54,NUMKEY7=55,NUMKEY8=56,NUMKEY9=57,NUMKEY0=48,STARKEY=42,HASHKEY=35,
	 UPKEY=-1,DOWNKEY=-2,LEFTKEY=-3,RIGHTKEY=-4,FIREKEY=-5,LEFTSOFTKEY=-6,	RIGHTSOFTKEY=-7; 
	
	 /**
	  * Screen size is fixed here and is used for centring text and for resetting the clip.
	  */
	 public static final int ScreenWidth  = 240;    
	 public static final int ScreenHeight = 320; 
	  
}
