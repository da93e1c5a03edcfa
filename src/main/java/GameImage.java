import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

	/**
	 * Keeps an ARGB copy of an image so it can be drawn at a smaller width with the aspect ratio
	 * kept.
	 */
	class GameImage
	{
		private int []pixels;
		int width, height;
		Image testImage;
		boolean firstPrint = true;
	
	
		GameImage(Image imgToScale)
		{
			testImage = imgToScale;
			width = imgToScale.getWidth();
			height = imgToScale.getHeight();
			int size = width * height;
			pixels = new int[size];
			// Pixels are copied once here so every draw call samples the array instead of reading
			// the image again.
			imgToScale.getRGB(pixels,0,width,0,0,width,height);
	
		}
	
	
		/**
		 * percent is the target width in pixels, capped at the source width; for example, a 100x50
		 * image with percent 40 draws 40x20 at xpos, ypos. A target width or height that comes
		 * to zero draws nothing.
		 */
		void draw(Graphics g, int xpos, int ypos, int percent,int mani)
		{
			
			if(percent <= 0)
				return;
			
			if(percent > width)
			{
				percent = width;
			}
	
			int newscaledwidth = percent;
			int newscaledheight = (percent * height) / width;
			if(newscaledheight == 0)
				return;
		
	
			int scaleRGB [] = new int [newscaledwidth*newscaledheight];
	
			// source steps per target pixel in 8-bit fixed point
			int xstep = (width*255/newscaledwidth);
			int ystep = (height*255/newscaledheight);		 
			int xacc=0,yacc=0,col=0,row=0,yidx =0;
			int pos =0;
	
			while(row < newscaledheight)
			{
				while(col <newscaledwidth)
				{
					// The steps are scaled by 255 rather than 256, so after the shift by 8 the
					// source column and row always stay below width and height.
					scaleRGB[pos++] = pixels[((xacc>>8)+((yacc>>8)*width))];
					xacc=xacc+xstep;
					col++;
				}
				xacc=0;
				col=0;
				yacc = yacc + ystep;
				row++;
				// Stops here so that pos is not moved past the last row.
				if(row == newscaledheight)
					break;
				yidx = yidx + newscaledwidth;
				pos = yidx;
			}
	
			
			
			// Passing true keeps the alpha channel, so transparent source pixels stay transparent.
			g.drawRGB(scaleRGB,0,newscaledwidth,xpos,ypos, newscaledwidth, newscaledheight,true);
	
	
		}
		
	

	}
