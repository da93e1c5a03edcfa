import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * This class maintains the position and type of the
 * free moving nodes.
 */
public class Node implements  XTPLUtils
	{
		/**
		 * Type codes for nodes; each code matches the number in an image file name, for example
		 * P8Img and /p8.png.
		 */
		static final short P8Img=8, P9Img=9, P1Img=1,P2Img=2,P3Img=3,P4Img=4;	
	
		boolean EOF=false; 
		boolean inLine=false;
		static Image p8Img, p9Img, p1Img, p2Img, p3Img, p4Img, 
		pw1Img, pw2Img, pw3Img, pw4Img, pw5Img, pw6Img;	
		int type; 
		int xPosition, yPosition;
		
		int PreviousX=-1, PreviousY=-1, nextX=-1, nextY=-1;
		boolean flow= true; 	
		private  GameShell gs;
		public Node(GameShell gs,int xPos, int yPos, int type)
			{			
				this.gs = gs;
				xPosition =xPos;
				yPosition =yPos;
				this.type=type;						
			}	

		
		/**
		 * initializes the images used in the game play 
		 * these images are static and are created only
		 * once from all the instances of this class
		 */

		public static void initImages()
			{  
				try
				{
					// The null checks let every instance call this and still load each image only
					// once.
					if(p8Img==null)
						p8Img=Image.createImage("/p8.png");
					if(p9Img==null)
						p9Img=Image.createImage("/p9.png");
					if(p1Img==null)
						p1Img=Image.createImage("/p1.png");
					if(p2Img==null)
						p2Img=Image.createImage("/p2.png");
					if(p3Img==null)
						p3Img=Image.createImage("/p3.png");
					if(p4Img==null)
						p4Img=Image.createImage("/p4.png" );		
					
				
					// pw4Img is loaded from the same file as p8Img.
					if(pw4Img== null)
						pw4Img=Image.createImage("/p8.png");		
								
					
				}
				catch(Exception e){} 		
			}
		
		/**
		 * paints the Node images based on their type
		 * @param g 
		 */

		
		public  void draw(Graphics g)
			{
				try
					{
						// Each type draws the image loaded from its own file: P1Img draws p1Img
						// from /p1.png, and P8Img draws p8Img from /p8.png. An inLine node draws
						// the same image as any other.
						switch(type)
							{
							case	P1Img :
								if( inLine)	{
									g.drawImage(p1Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p1Img, xPosition, yPosition, 0);		
								break;
								
							case	P2Img :
								if( inLine)	
								{
									g.drawImage(p2Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p2Img, xPosition, yPosition, 0);			
								break;		
								
							case	P3Img :
								if( inLine)
								{
									g.drawImage(p3Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p3Img, xPosition, yPosition, 0);			
								break;		
							case	P4Img :
								if( inLine)
								{
									g.drawImage(p4Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p4Img, xPosition, yPosition, 0);			
								break;		
								
							case	P8Img :
								if( inLine)
								{
									g.drawImage(p8Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p8Img, xPosition, yPosition, 0);			
								break;		
							case	P9Img :
								if( inLine)
								{
									g.drawImage(p9Img, xPosition, yPosition, 0);
								}
								else
									g.drawImage(p9Img, xPosition, yPosition, 0);			
								break;		
							}	
							update();
							}catch(Exception e){ System.out.println("err in node draw>>>"+e);}
					}
				
				
				private void update() {
				}
				
				
				/**
				 * Returns null instead of throwing when the resource cannot be loaded.
				 */
				Image createImg(String fileName)
			{
				Image img=null;
				
				try
				{
					img=Image.createImage(fileName);
				}
				catch(Exception e)
				{
					deBug("Error in Create Image"+fileName+" "+e.toString());
					return null;
				}		
				
				return img;
			}		
		
		public static void deBug(String debug)
			{
				System.out.println(debug);
			}
		}
