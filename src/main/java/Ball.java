/*
 * Animates a ball image along a precomputed path of grid cells, one small step per call. The
 * shared GameShell supplies the path, the node grid, the ball image and the grid geometry. The
 * path is held as parallel column and row arrays finalArrX and finalArrY ending in a (-1,-1)
 * marker. The type and flow fields of each node in nodeArr pick the route through that cell. Each
 * drawImages call draws the ball at the current frame's spot in the current cell and advances a
 * frame counter from 1 to 11. After frame 11 the path index moves on, and update then sets
 * gs.ballAnimOver once that index meets the end marker.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds only the animation cursor (path index plus frame) and reads every other value from the
 * GameShell it was built with; the class itself never moves pointer back, so a run goes forward
 * from path entry 0 only.
 */
public class Ball implements XTPLUtils {
			
	private Node nd;
	/**
	 * Shared game state, read on every frame for the path arrays, node grid, ball image, grid
	 * origin and grid size, and written here only to set ballAnimOver.
	 */
	private GameShell gs;
	
	boolean direction=false;//for changing the direction
	/**
	 * Index into gs.finalArrX and gs.finalArrY of the cell being crossed. It only ever grows, by
	 * one after each cell's eleventh frame. Once it rests on the (-1,-1) marker, a further
	 * drawImages call would index nodeArr with -1 and throw, so callers stop when ballAnimOver is
	 * set.
	 */
	int  pointer=0;//for the pointer
	/**
	 * Step of the ball within the current cell, from 1 to 11. Frames 1 to 5 move from the entry
	 * edge toward the middle, frame 6 sits at the middle offset (9,9), and frames 7 to 11 move out
	 * to the exit edge, after which it is reset to 1.
	 */
	int animationFrm=1;
		
	/**
	 * Keeps the shared game state; the field initialisers start the cursor at path entry 0, frame
	 * 1.
	 */
	public Ball(GameShell gs)
	{
		this.gs = gs;		
	}
	
	//drawSelected a node in this run
	public void drawImages(Graphics g){
		
		//check the type of the selected pipe
		switch(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].type){
		// Chooses the route by the type of the node at the current path entry,
		// nodeArr[row][column] with the row taken from finalArrY. Every drawn position is the
		// cell's top-left corner, gridStart + (gridSize+1) * index, plus a per-frame offset that
		// steps 2 pixels between -1 and 19. For example, with gridStartX 4, gridSize 20 and column
		// 3 the corner x is 4 + 21*3 = 67, so an offset of 9 draws at 76. Anchor 0 places the
		// image by its top-left corner.
		case 1:
			// Type 1 joins top and left. Flow true runs from the top edge to the middle and then
			// out through the left edge. The else branch replays the same eleven points in reverse
			// order.
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){//if flow from top to left
			switch(animationFrm){
			
		// Frames 1 to 6 hold x at offset 9 and raise y from -1 to 9 in steps of 2, bringing the
		// ball down from just above the top edge to the middle.
		case 1: 		
			// With gridStartY 30, gridSize 20 and row 2, y = 30 + 21*2 - 1 = 71, one pixel above
			// the cell's top row.
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);  
			animationFrm+=1;			
			break;
			
		// Frame 6 is the turning point at offset (9,9), reached by every route, where the ball
		// switches from its entry leg to its exit leg.
		case 6: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		// Frames 7 to 11 hold y at 9 and lower x from 7 to -1, carrying the ball out through the
		// left side.
		case 7: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
			 
		// The last frame draws at the exit point, resets the frame to 1 and moves pointer to the
		// next path entry, so the next call starts in the next cell; the same three steps end
		// every route below.
		case 11: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm=1;
			pointer+=1;			
			break; 
			
				
		}/*switch ends*/			
			// This break sits outside the inner switch, so it leaves the type switch; without it
			// control would fall into case 2 and draw a second ball in the same call.
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{
			// Reverse of the branch above: enters at the left edge (-1,9), reaches the middle at
			// frame 6, and leaves through the top at (9,-1).
			switch(animationFrm){
				
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			
		// Type 2 joins top and right. With flow true the ball comes down from (9,-1) to the middle
		// and then moves right to (19,9).
		case 2:/*case 2 in which we have Type of Pipe as L */
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){//if flow from top to right
			switch(animationFrm){
			
		case 1: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);  
			animationFrm+=1;			
			break;
			
		case 6: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		// After the middle, x grows from 11 to 19 with y fixed at 9, leaving through the right
		// side.
		case 7: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
			 
		case 11: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm=1;
			pointer+=1;			
			break; 
					
				
		}/*switch ends*/			
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{/*case 2 in which we have Type of Pipe as L */
			switch(animationFrm){
				
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
		
		// Type 3 joins right and bottom. With flow true the ball moves left from (19,9) to the
		// middle and then down to (9,19).
		case 3:// if type of pipe is angular
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){//if flow from right to bottom
			switch(animationFrm){
			
		case 1: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			
		case 6: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		// After the middle, y grows from 11 to 19 with x fixed at 9, leaving through the bottom.
		case 7: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);
			animationFrm+=1;			
			break;
			
			 
		case 11: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
			animationFrm=1;
			pointer+=1;			
			break; 
				
		}/*switch ends*/				
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{/*case 3 in which the pipe joins right and bottom */
			switch(animationFrm){
				
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
		
		// Type 4 joins left and bottom. With flow true the ball moves right from (-1,9) to the
		// middle and then down to (9,19).
		case 4:
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){
			switch(animationFrm){
			
		case 1: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			
		case 6: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		case 7: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);
			animationFrm+=1;			
			break;
			
			 
		case 11: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
			animationFrm=1;
			pointer+=1;			
			break; 
				
		}/*switch ends*/			
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{/*case 4 in which the pipe joins left and bottom */
			switch(animationFrm){
				
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
		
		// Types 5, 6 and 7 draw nothing and leave both animationFrm and pointer unchanged. Every
		// following call therefore sees the same path entry, and update's check gives the same
		// answer.
		case 5:
			break;
			
		case 6:
			break;
			
		case 7 :
			break;	
			
		// Type 8 is a straight vertical run. With flow true, x stays at 9 and y steps from -1 to
		// 19, passing the middle at frame 6.
		case 8:
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){//if flow from top to bottom
			switch(animationFrm){
			
		case 1: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);  
			animationFrm+=1;			
			break;
			
		case 6: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		case 7: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);
			animationFrm+=1;			
			break;
			
			 
		case 11: 		
			g.drawImage(gs.ballImg, gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
			animationFrm=1;
			pointer+=1;			
			break; 
					
				
		}/*switch ends*/			
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{/*case 8 in which we have Type of Pipe as ¬|*/
			switch(animationFrm){
				
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+19,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+17,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+15,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+13,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+11,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+7,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+5,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+3,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+1,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]-1,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
		
		// Type 9 is a straight horizontal run. With flow true, y stays at 9 and x steps from -1 to
		// 19.
		case 9:/*case 9 in which we have Type of Pipe as |-*/
			if(gs.nodeArr[gs.finalArrY[pointer]][gs.finalArrX[pointer]].flow){/*case 9 in which we have Type of Pipe as |- */
			switch(animationFrm){
			
		case 1: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 2: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
			animationFrm+=1;			
			break;
			
		case 3: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
			animationFrm+=1;			
			break;
			
		case 4: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
			animationFrm+=1;			
			break;
			
		case 5: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			
		case 6: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
			animationFrm+=1;			
			break;
			 
		case 7: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 8: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 9: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
		case 10: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm+=1;			
			break;
			
			 
		case 11: 		
			g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
			animationFrm=1;
			pointer+=1;			
			break; 
			
				
		}/*switch ends*/			
			break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
			else{
			switch(animationFrm){
			
				case 1: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+19,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 2: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+17,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);     
					animationFrm+=1;			
					break;
					
				case 3: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+15,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);   
					animationFrm+=1;			
					break;
					
				case 4: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+13,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);    
					animationFrm+=1;			
					break;
					
				case 5: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+11,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					
				case 6: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+9,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);  
					animationFrm+=1;			
					break;
					 
				case 7: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+7,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 8: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+5,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 9: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+3,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
				case 10: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]+1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm+=1;			
					break;
					
					 
				case 11: 		
					g.drawImage(gs.ballImg,gs.gridStartX+(gs.gridSize+1)*gs.finalArrX[pointer]-1,gs.gridStartY+(gs.gridSize+1)*gs.finalArrY[pointer]+9,0);
					animationFrm=1;
					pointer+=1;			
					break; 
					
						
				}/*switch ends*/			
				break;/*"if" flow ends*/}//~~~~~~~~~~~~~~~ FLOW ENDS
				
		// Any other type, like types 5 to 7, draws nothing and leaves the cursor where it is.
		default:
			break;			
		}
		// Runs after the draw so that, when frame 11 has just advanced pointer, the end test
		// already looks at the next entry. The flag is therefore set in the same call that draws
		// the last cell's exit point.
		update();
		
	}
	
	//marks the ball animation as over once the end marker (-1,-1) is reached
	private void update(){		
		// The array reads throw if pointer has run past the arrays' length; the exception is
		// caught and printed, and ballAnimOver keeps its value.
		try{
		// Both coordinates must be -1 to count as the end marker; an entry with only one of them
		// at -1 does not match. After the eleventh frame of the path's last real cell, pointer
		// lands on the marker and the flag is set.
		if(gs.finalArrY[pointer]==-1 && gs.finalArrX[pointer]==-1){
			gs.ballAnimOver = true;
		}	
		}catch(Exception e){
			// Printing is the only handling; the next call runs with the same cursor.
			System.out.println("err in node update>>"+e);
		}		
	}	
	
	/**
	 * Loads an image resource by path through the MIDP Image.createImage. It returns null instead
	 * of throwing when loading fails, so callers must test the result before drawing it.
	 */
	Image createImg(String path)
	{
		try
		{
			return Image.createImage(path);
		}
		catch(Exception e)
		{
			// The message joins the requested path and the exception text so the failing resource
			// can be picked out in the console output.
			deBug("Error in Create Image"+path+" "+e.toString());
			return null;
		}
	}
	
	/**
	 * Writes a debug message to standard output; createImg uses it to report load failures.
	 */
	public static void deBug(String bug)
	{
		System.out.println(bug);
	}
	
}
