/*
 * Draws text from bitmap font strips, where each image is a column of fixed-size glyph frames.
 * printCharacter clips to one frame at the pen position and shifts the strip up so only the wanted
 * glyph shows, then returns the pen advance. calWidth adds up the same advances, so printString
 * and printCenterString can centre a string on the 240-pixel screen before drawing. Image 0 and 1
 * pick between two letter strips, 2 the accented strip and 3 the digit strip. Strings may hold
 * letters, digits, spaces and the two markers; any other character is indexed as a digit.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class Text implements  XTPLUtils
	{    	
		private Image letterImage, letter2Image, numberImage, spanishImg ;   	
		/**
		 * Letter frames are 25 wide and 23 high in both letter strips, so glyph p starts 23*p
		 * pixels down its strip.
		 */
		private final  int  frameX = 25, frameY = 23,frame2X = 25, frame2Y = 23;
		private short [] letterWidth, letter2Width;
		private short spanishWidth;
		private short [] numberWidth;
		private short spanishFrameX = 0, spanishFrameY = 0; 		
		private boolean spanishU = false;	
		Text()
			{

				// Advance widths are indexed by letter, 0 for A through 25 for Z, for either case;
				// letter2Width copies the same values.
				letterWidth= new short[26];
				numberWidth= new short[10];
				letter2Width= new short[26];
			    letterWidth[8] =10;
		        letterWidth[4] =13;
		        letterWidth[23] =19;
		        letterWidth[19]=letterWidth[15]=letterWidth[0]=16;
		        letterWidth[25]=letterWidth[13]=letterWidth[2] =15;
		        letterWidth[24]=letterWidth[10]=letterWidth[7] =18;
		        letterWidth[6]=letterWidth[3]=letterWidth[1]=17;
		        letterWidth[17]=letterWidth[16]=letterWidth[14]=17;
		        letterWidth[21]=letterWidth[20]=17;
		        letterWidth[18]=letterWidth[9]=12;
		        letterWidth[11]=letterWidth[5]=14;
		        letterWidth[12] =20;
		        letterWidth[22] =25;
		        
		        for(int n=0; n<26; n++)
		        	{
		        		letter2Width[n] = letterWidth[n];
				}
				spanishWidth=11;
				
				// Digits advance 14 by default; 1 and 7 are narrower.
				for(int n=0; n<10; n++)
					numberWidth[n] = 14;
				numberWidth[1] = 8 ;
				numberWidth[7] = 12 ;
				  

				// The exception is swallowed, so a failed load leaves that image and any later
				// ones null, and the accented frame size stays 0.
				try
					{
						letterImage=Image.createImage("/letter.png");
						letter2Image=Image.createImage("/letter2.png");
						spanishImg=Image.createImage("/spanish.png");
						numberImage=Image.createImage("/number.png");
				  		spanishFrameX = 11;
				  		spanishFrameY = 14;
					}catch(IOException e){}
			}
		 
	    /**
	     * Each glyph adds its width plus a 1 px gap, and a space adds a fixed 5, as drawing does. A
	     * '~' or '^' marker and the character after it add one accented glyph, as drawing does.
	     */
	    int calWidth(String printStr,int image)
	    	{
	    		int xWidth = 0;	    		
	    		int tempImage=image; 
	    		
	    		for(int lpctr = 0;lpctr < printStr.length();lpctr++)
	    			{
	    				// tempImage resets to the caller's strip for each character, so one digit
	    				// or space does not change how later letters are measured.
	    				tempImage = image;
	    				char ch = printStr.charAt(lpctr);
	    				
	    				int p =0;
	    				if(ch>='a'&&ch<='z')
	    					p=ch-'a';	    				
	    				else if(ch>='A'&&ch<='Z')
	    					p=ch-'A';
	    				else if(ch == ' ')
	    					{p=ch-'A';tempImage = 4;}//spl handling of space character as not defined space character in frames of images
	    				else if(ch=='~'||ch=='^'){tempImage = 2;lpctr++;}
	    				else {tempImage = 3;p=ch-'0';}	    								
    					
	    				switch(tempImage)
	    					{	    						
	    						case 0: xWidth +=letterWidth[p]+1;break;
	    						case 1: xWidth +=letter2Width[p]+1;break;
	    						case 2: xWidth +=spanishWidth+1;break;
	    						case 3: xWidth +=numberWidth[p]+1;break;
	    						case 4: xWidth +=5;break; //fixed width of a space, the images have no space frame
	    					}	    				
	    			}
	    		return xWidth;
	    	}
	
		private int printCharacter(Graphics g,char ch,int image,int specialX,int specialY)
			{   
				int p;
			
				// Anything that is not a letter goes to the digit strip whatever image was passed,
				// so '5' gives p 5.
				if(ch>='a'&&ch<='z')
					p=ch-'a';
	    				
				else if(ch>='A'&&ch<='Z')
					p=ch-'A';
				else {image = 3;p=ch-'0';}	    				
	    									
				switch(image)
					{
						case 0 :  
							{
							 	g.setClip(specialX,specialY, frameX, frameY);
								// Drawing the strip at specialY - p*frameY puts glyph p inside the
								// clip; for 'C', p is 2, so the strip's top sits 46 pixels above
								// specialY and its rows 46 to 68 show.
								g.drawImage(letterImage, specialX,specialY-p*frameY, Graphics.TOP|Graphics.LEFT);
								return letterWidth[p]+1;								
							}
						case 1:
							{
							 	g.setClip(specialX,specialY, frame2X, frame2Y);
								g.drawImage(letter2Image, specialX,specialY-p*frame2Y, Graphics.TOP|Graphics.LEFT);
								return letter2Width[p]+1;								
							}
						case 2:
							{
							 	g.setClip(specialX,specialY, spanishFrameX, spanishFrameY);
								// Only lowercase a, e, i, o, u and n select an accented frame; any
								// other letter draws nothing but still advances by spanishWidth+1.
								switch(ch)
									{
									case 'a':g.drawImage(spanishImg, specialX,specialY-0*spanishFrameY, Graphics.TOP|Graphics.LEFT);break;
									case 'e':g.drawImage(spanishImg, specialX,specialY-1*spanishFrameY, Graphics.TOP|Graphics.LEFT);break;
									case 'i':g.drawImage(spanishImg, specialX,specialY-2*spanishFrameY, Graphics.TOP|Graphics.LEFT);break;
									case 'o':g.drawImage(spanishImg, specialX,specialY-3*spanishFrameY, Graphics.TOP|Graphics.LEFT);break;
									// The second u frame is used once a '^' marker has set
									// spanishU, and the flag stays set for the rest of that
									// printString call.
									case 'u':if(!spanishU) g.drawImage(spanishImg, specialX,specialY-4*spanishFrameY, Graphics.TOP|Graphics.LEFT);
											 else g.drawImage(spanishImg, specialX,specialY-5*spanishFrameY, Graphics.TOP|Graphics.LEFT);
											 break;
									case 'n':g.drawImage(spanishImg, specialX,specialY-6*spanishFrameY, Graphics.TOP|Graphics.LEFT);break;
									}
								return spanishWidth+1;
							} 
						case 3:
							{
							 	// Digit frames are 14 by 15, so the clip is 14 wide even for the
							 	// narrower 1 and 7.
							 	g.setClip(specialX,specialY, 14, 15);
								g.drawImage(numberImage, specialX,specialY-p*15, Graphics.TOP|Graphics.LEFT);
								return numberWidth[p]+1;								
							}							 
					}	    				
				return 0;			
			}
		
		void printCenterString(Graphics g,String printStr,int image,int specialX,int specialY)
			{				
				if(image == 0)
					{
						// For example, "ABC" with image 0 measures 17+18+16 = 51, so drawing
						// starts at 120 - 25 = 95; specialX is not used here.
						int xPosition = (ScreenWidth/2)-calWidth(printStr,image)/2,index = 0;
						
						while(index < printStr.length())
							{
								char ch = printStr.charAt(index);
								if(ch!=' ')
									xPosition+= printCharacter(g,ch,image,xPosition,specialY);
								else {xPosition+=5;}//removing space
								index++;
							}
					}
				else
					{
						int xPosition = (ScreenWidth/2)-calWidth(printStr,image)/2;
						for(int index =0;index<printStr.length();index++)
							{
								char ch = printStr.charAt(index);
								if(ch!=' ')
									xPosition+= printCharacter(g,ch,image,xPosition,specialY);
								else {xPosition+=5;}
							}
					}
				// printCharacter leaves the clip on the last glyph frame, so it is widened back to
				// the whole screen here; printString does not do this, so drawing after it stays
				// clipped until the clip is reset.
				g.setClip(0,0,ScreenWidth,ScreenHeight);				
			} 
		
		void printString(Graphics g,String printStr,int image,int specialX,int specialY,boolean centreAlign)
			{    	
				int xPosition;
				if(centreAlign)
					xPosition = (ScreenWidth/2)-calWidth(printStr,image)/2;
				else
					xPosition = specialX;
	    		    	
				// Clears the diaeresis flag so a '^' from an earlier string does not change this
				// one's u.
				spanishU = false; 	    	
				for(int index =0;index<printStr.length();index++)
					{
						char ch = printStr.charAt(index);
						if(ch!=' ')
							{
								if(ch=='~') //Spanish accented character
									{
										// A marker must be followed by a character, which is
										// consumed here and drawn from the accented strip whatever
										// image was passed.
										index++;		    						
    				
										ch = printStr.charAt(index);    						
										xPosition += printCharacter(g,ch,2,xPosition,specialY);			    				
									}		    				
								else if(ch=='^') //Spanish u with diaeresis
									{
										spanishU = true;
										index++;		    						
	    				
										ch = printStr.charAt(index);    						
										xPosition += printCharacter(g,ch,2,xPosition,specialY);				    					
									}
								else		    					
			    					xPosition += printCharacter(g,ch,image,xPosition,specialY);			    				
							}

						else {xPosition+=5;}//removing space
					}		    			    	
			}
		}
