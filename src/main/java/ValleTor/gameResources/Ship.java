/*
 * Runs the scrolling brick field and the bouncing ship. resetItems needs the level and the ship
 * and brick images set first, since it picks the map and derives layout from image sizes;
 * createSprite must run before draw. startTimer schedules AnimationShip, whose ticks call
 * movesprite and accelerate on the timer thread while draw runs on the paint thread, all
 * synchronized on the instance. accelerate moves the ship through a jump arc counted by count and
 * scrolls the map through Deca; draw paints the visible columns and, late in a fall, lands the
 * ship on a brick, restarting the arc.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import maps.Map_1;
import maps.Map_2;
import maps.Map_3;
import maps.Map_4;
import maps.Map_5;
import maps.Map_6;

public class Ship {

	private Concept con;
	public static Sprite SpriteShip;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	public static int posX = 2, posY = 2;
	
	public static int lB,dy,dx;
	
	   public static boolean goLeft = false;
	   public static boolean goRight = false;
	
	   public static boolean upinair;
	   public static boolean downinair;

	   Timer AnimationTimer;
	   
	   /**
	    * Progress through the jump arc: below maxS the ship rises, from maxS on it falls, and a
	    * landing in draw sets it back to 0.
	    */
	   public static int count = 0;
	    /**
	     * First map column drawn; grows by decaDy per scroll step.
	     */
	    public int Deca = 0;
	   
	   public int firstColumn;
		public int columnCount;
		
		static Sprite spriteBrick;
	
		int[][] tempMap;
		static int brickWidth ,brickHeight;
		int levelLength,gameArea ;
	 
		public static int startX, startY;
		public static int endX;
		int loopI, loopJ;
		/**
		 * Shorter and longer screen side, so the field width follows the narrow side in either
		 * orientation.
		 */
		int tempScreenW = 0, tempScreenH = 0;
		int ballWidth, ballHeight;
	   static boolean collisionFlag = false;
	   public static int lbound;
	   int brickCount = 0;
	   int maxS;
	   
	   int screenBallDx1;
	 	int screenBallDx2;
	 	int screenBallDy1;
	 	int decaDy;
	   
	   int frame;
	   int sptno;
	   
	    int Balltimer;

	   int FrameSequenceBird[] = {0,1,2,1};
	   /**
	    * Rows are poses chosen by sptno (0 rising, 1 falling, 2 and 3 rising left and right, 4 and
	    * 5 falling left and right); columns are the four frames stepped by frame, on a sheet of 4
	    * by 6 cells.
	    */
	   int animation[][] = {
	   		                {0,1,2,3},
	   		                { 4, 5, 6, 7},
	   		                { 8,9,10,11},
	   		                { 12,13,14,15},
	   		                { 16,17,18,19},
	   		                { 20,21,22,23}
	   			    	   };
	   private int countx;
	   
	   
	   public Ship(Concept con) {
		   
		   if(screenW < screenH)
				{
		  	 	     		tempScreenW = screenW;
		  	 	     		tempScreenH = screenH ;
				}
		   else
		   {
		  	 	     		tempScreenW = screenH;
		  	 	     		tempScreenH = screenW;
		   }
		   
		   
		   
		   // Speed tiers by screen height; screenH 240, for example, gives horizontal steps 1 or
		   // 2, vertical step 2 and scroll step 1.
		   if (screenH < 200) {
				
				screenBallDx1 = 1;
				screenBallDx2 = 2;
				screenBallDy1 = 1;
				decaDy = 1;
			}
			
			else if (screenH < 320) {
				screenBallDx1 = 1;
				screenBallDx2 = 2;
				screenBallDy1 = 2;
				decaDy = 1;
			}
			else
			{
				screenBallDx1 = 3;
				screenBallDx2 = 4;
				screenBallDy1 = 4;
				decaDy = 3;
			}
		   this.con = con;
	   }
	   

	  public void resetItems() 
	  {  
		  
		  checkLevel();
		 
		  upinair = true;
		  posX = screenW / 2 - GameCanvas.imgShip.getWidth() / 4 ;
		  goLeft = false;
		  goRight = false;
		  posY = screenH / 2;
		  
		  frame = 0;
		  sptno = 0;
		  
		  count = 0;
		  brickCount = 0;
		  
		  brickWidth = GameCanvas.imgBrick.getWidth();
		  brickHeight = GameCanvas.imgBrick.getHeight();
		  // The field is tempScreenW wide, centred and shifted left by half a brick: screenW 240
		  // with a 30-pixel brick gives startX -15 and endX 225, the limits used to wrap the ship.
		  startX = screenW / 2 - tempScreenW / 2- GameCanvas.imgBrick.getWidth() / 2;
			endX = startX + tempScreenW ;
		  startY = 50 - GameCanvas.AdsHeightDisplacement;
		  
		  levelLength = tempMap.length;
			gameArea = (screenH - 2*GameCanvas.AdsHeightDisplacement  - 100) / brickHeight;
		  loopI = gameArea;
		  
		  
		  ballWidth = GameCanvas.imgShip.getWidth() / 4;
			ballHeight = GameCanvas.imgShip.getHeight() / 6;
			
			lbound = screenH;
			
			Deca = 0;
			
			 // Jump length in count units; with 12-pixel bricks maxS is 84, so the ship rises for
			 // counts 0 to 83 and then falls.
			 maxS = 7*GameCanvas.imgBrick.getHeight();
				
	  }
	  
	 
		void checkLevel() {
			
			// Levels 1 to 6 each have a map and 7 onward reuse Map_6; a level below 1 leaves
			// tempMap as it was.
			if (GameCanvas.level == 1) {
				tempMap = Map_1.Map;
	    	}
			else if (GameCanvas.level == 2) {
				tempMap = Map_2.Map;
	    	}
			else if (GameCanvas.level == 3) {
				tempMap = Map_3.map;
	    	}
			else if (GameCanvas.level == 4) {
				tempMap = Map_4.map;
	    	}
			
			else if (GameCanvas.level == 5) {
				tempMap = Map_5.map;
	    	}
			
			else if (GameCanvas.level == 6) {
				tempMap = Map_6.map;
	    	}
			
			else if (GameCanvas.level >= 7) {
				tempMap = Map_6.map;
	    	}
			
	     }
	  
	   public void createSprite(Sprite SpriteShip) 
	   {
	      Ship.SpriteShip = SpriteShip;
	      // One brick sprite is moved and painted for every cell, so collidesWith tests the cell
	      // just positioned.
	      spriteBrick = new Sprite(GameCanvas.imgBrick, GameCanvas.imgBrick.getWidth(), GameCanvas.imgBrick.getHeight());
       }

	   public synchronized void draw(Graphics g) {
		  
		   SpriteShip.setFrame(animation[sptno][frame]);
		   SpriteShip.setPosition(posX, posY);
		   SpriteShip.paint(g);
		   
		   int tempX = startX;
			int tempY = startY;
			
			firstColumn = Deca ;
			
			// Columns step by a third of a brick, so they overlap: screenW 240 with 30-pixel
			// bricks gives 270 / 10 = 27 columns. The bound on firstColumn + columnCount does not
			// change inside the loop, so once it reaches 223 nothing is drawn.
			columnCount = (screenW + GameCanvas.imgBrick.getWidth() )/ (GameCanvas.imgBrick.getWidth()/3);

			for (int i = firstColumn;  i < firstColumn + columnCount && firstColumn + columnCount < 223 ; i++) {
				for (int j = 0; j < 24; ++j) {

					if (tempMap[j][i] == 1) {
						spriteBrick.setFrame(0);
						spriteBrick.setPosition(tempX, tempY);
						spriteBrick.paint(g);

						// Landing is tested only late in the fall, once count passes maxS + maxS/4
						// (105 when maxS is 84), and only if the ship's bottom edge lies within
						// the brick's height; the ship is then set on the brick top and count
						// reset so the next tick starts a rise.
						if(count > maxS+maxS/4){
							
							 if(SpriteShip.collidesWith(spriteBrick, true))
							     {
								 
								   	                    if(count >= maxS){
								   	                           	  if(posY+GameCanvas.imgShip.getHeight()/6 >= tempY && posY+GameCanvas.imgShip.getHeight()/6 <= tempY+brickHeight){
								   	                         		  			
								   	                        		  			   count = 0;
								   		                        		        	posY = tempY-GameCanvas.imgShip.getHeight()/6;
								   		                        		        	lbound = tempY;
								   		                        		   
								   		                        		   // Landing on column 197 ends the level as cleared.
								   		                        		   if(i==197){
								   		                        			   
								   		                        			GameCanvas.beginGame = false;
								   									GameCanvas.boolLevelCleared = true;
								   		                        		   }
										   		                        		  
								   	                         	  }
								   	                     }
								 
								 
									  }
						}
						
						
					}

					tempY += GameCanvas.imgBrick.getHeight();
				}
				tempX += GameCanvas.imgBrick.getWidth() / 3;
			    // Each new column restarts at the top row.
			    tempY = startY;
			}
	   }	   
	   
	   
	   
	 public void HandleLeft()
		{
		   goLeft = true;
		   
		   // The pose follows the current arc direction; goLeft stays set until keyReleased.
		   if(upinair && goLeft)
		   {
			   sptno = 2;
		   }
		   else if(downinair && goLeft)
		   {
			   sptno = 4;
		   }
		}
	   
	 public void HandleRight()
		{
	     goRight = true;
		   if(upinair && goRight)
		   {
			   sptno = 3;
		   }
		   else if(downinair && goRight)
		   {
			   sptno = 5;
		   }
		}
	 
	 public void HandleDown()
		{
		}
	 
	  public void HandleUp()
		{
		} 
	  
	   public void HandleOk()
	   {
	   }

	   public void keyReleased() 
	   {
		   
	      goLeft = false;
		  goRight = false;
	   }


	   public void startTimer() {
		   
		   
		   // Ticks every 30 ms on screens larger than 240 by 320, otherwise 65 ms; only the first
		   // call creates the Timer, so later calls keep the first period.
		   if(screenH > 320 && screenW > 240)
		   {
			   Balltimer = 30;
			   
		   }
		   else
		   {
			   Balltimer = 65;
		   }
		   
		   
			if (AnimationTimer == null)
			{
				AnimationTimer = new Timer();
				AnimationTimer.schedule(new AnimationShip(this), 10, Balltimer);
			}
	   }
	
	   
	   synchronized void movesprite() 
		{
		     if(GameCanvas.beginGame)
		     {
			           frame++;
		        if (frame == 4) 
				         {
				           frame = 0;
				          countx = 0;
				          }
		     }
		}
	   
	   
	   
	   synchronized void accelerate() 
	   {
		   
		   if(GameCanvas.beginGame)
		   {
		
			      brickCount++;
			     
			    // Every 21st tick, while Deca is at most 170, the map scrolls by decaDy columns,
			    // an on-screen ship moves left by screenW over a third of the brick width (240 /
			    // 10 = 24 pixels), and the score rises by one.
			    if(brickCount > 20 && Deca <= 170){
				   
				   brickCount = 0;
				   Deca+=decaDy;
				   
				   if(posX < screenW && posX > 0){
					   posX-= screenW/(GameCanvas.imgBrick.getWidth()/3);
				   }
				   
				   brickCount = 0;
				   GameCanvas.score+=1;
				   
			   }
		
		   lbound+=decaDy;
		
	      	 
		      		// Falling half of the arc: posY grows by screenBallDy1 each tick, and past
		      		// maxS + maxS/2 the horizontal step drops to screenBallDx1; an unsteered ship
		      		// shows pose 1.
		      		if(count>= maxS) 
				      {
			      				        if(!goLeft && !goRight)
			      				        {
			      				        	sptno = 1;
			      				        }
								        upinair = false;
								        downinair = true;
				      
								         if(count > maxS+maxS/2)
								         {
								        	 
								        	 System.out.println("4");
								        	 
									                  posY = posY + screenBallDy1;
									         	      dx = screenBallDx1;
									               	  count= count + screenBallDy1;
								        	 
								         }
							 
								         else
								         {
								        	 System.out.println("3");
								        	 dx = screenBallDx2;
								        	  posY = posY + screenBallDy1;
									        	  count= count + screenBallDy1;
							         	      
									         
								         }
					
				}
						   
				else if(count>=0)
				   {

					   // Rising half: posY shrinks each tick, with horizontal step screenBallDx1
					   // early in the rise and screenBallDx2 past its midpoint.
					   if(!goLeft && !goRight)
      				        {
      				        	sptno = 0;
      				        }
					          upinair = true;
					          downinair = false;
					          if(count > maxS-maxS/2)
					          {
					        	  System.out.println("2");
						         	  dx = screenBallDx2;   
							         	  posY = posY - screenBallDy1;
							         	  count= count + screenBallDy1;
							         
							         	
					          }
					          else
					          {
					        	  System.out.println("1");
						         	  dx = screenBallDx1;   
							         	  posY = posY - screenBallDy1;
							         	  count= count + screenBallDy1;
						        
						 
					          }
				  
				   }	  
				   
		   }
		  
		      if(GameCanvas.beginGame)
		      {
		      if (goRight)/* Adding possible bound for X direction */
			  {
				   posX = posX + dx;
				   
				   // Kept one frame inside the right edge; beyond endX the ship wraps to just left
				   // of startX.
				   if (posX >= screenW) {
					   
					   posX = screenW - GameCanvas.imgShip.getWidth()/4 - 1 ;
					}
				   
				  
				   if(posX > endX)
				   {
					   posX = startX- GameCanvas.imgShip.getWidth()/6 ;
				   }
				   
				  
			  }
			  
		      if(goLeft)
			 {
				 posX = posX - dx ;
				 if (posX <=  0) {
						posX = 1;
					}

				 // Once the ship's right edge passes left of startX it reappears at endX.
				 if (posX + GameCanvas.imgShip.getWidth()/4  < startX)
				  {
						 posX = endX ;
					}
				 
			 }

	      }

	   }
}
