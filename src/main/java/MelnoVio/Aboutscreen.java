/*
 * Draws a fixed about page and tracks which of three targets is selected: 0 for the top ad band, 1
 * for the privacy-policy line and MaxItem+1 for the bottom ad band. Text rows, the privacy line
 * and the back image are drawn on each call to draw. keyPressed routes key codes to handlers that
 * move SelectedItem, open the chosen URL through the midlet's platformRequest, or set
 * MC.Currentscreen back to MC.MScreen. Touch uses the same path: pointerPressed picks a target and
 * pointerReleased sends the OK key code. Vertical positions are shifted by
 * MC.AdsHeightDisplacement.
 */
package MelnoVio;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Aboutscreen 
	{
	public MenuCanvas MC;
	int screenH = Constants.CANVAS_HEIGHT;
	int screenW= Constants.CANVAS_WIDTH;
	Font Aboutfont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,Font.SIZE_SMALL);
	/**
	 * SelectedItem starts on the privacy line; with MaxItem 1 the bottom ad's index is 2.
	 */
	int SelectedItem = 1,MaxItem = 1;
	int selectedMenuMinValue,selectedMenuMaxValue;
	
	 /**
	  * Index 0 is the top ad slot and index 1 the bottom one; with both on, navigation covers 0 to
	  * 2.
	  */
	 boolean[] isAdsOn = {true,true};
	
		public Aboutscreen(MenuCanvas MC)
		{    
			this.MC = MC;
			// The range is computed only here, so a later change to isAdsOn has no effect until
			// selectedMenuMinMaxValue runs again.
			selectedMenuMinMaxValue();
		}
		
		/**
		 * Either ad slot can be excluded from key navigation through isAdsOn, narrowing the range
		 * HandleUp and HandleDown cycle through.
		 */
		void selectedMenuMinMaxValue()
		{
			if(isAdsOn[0]){
				selectedMenuMinValue = 0;
			}else 
			{
				selectedMenuMinValue = 1;
			}
			if(isAdsOn[1]){
				selectedMenuMaxValue = MaxItem+1;
			}else{
				selectedMenuMaxValue = MaxItem;
			}
		}
		void draw(Graphics g) 
		{
			g.setColor(255,255,255);
		   g.setFont(Aboutfont);
		   // Rows start at y 55 and step by font height plus 5, so with a 12-pixel font the fifth
		   // line sits at 123, all raised by the ad displacement.
		   g.drawString("Save",screenW/2, 55 - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		   g.drawString("Smiley",screenW/2, 55 + Aboutfont.getHeight()+5 - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		   g.drawString("Version: 1.0.0",screenW/2, 55 + 2*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		   g.drawString("Developed By:",screenW/2, 55 + 3*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		   g.drawString("Example Studio",screenW/2, 55 + 4*(Aboutfont.getHeight()+5) - MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
		   
		   drawHyperLink(g);
		   drawBack(g);
		   drawAdd(g);
		   drawBack(g);
		}
		
		private void drawHyperLink(Graphics g) 
		{
			g.setColor(255,255,255);
			// Sits one text row above the 50-pixel bottom band; the displacement moves it down,
			// the opposite way to the credit lines.
			g.drawString("Read Privacy policy",screenW/2, screenH - 50 -(Aboutfont.getHeight()+5)+MC.AdsHeightDisplacement, Graphics.HCENTER | Graphics.TOP);
			
		}
		private void drawAdd(Graphics g)
		{
		
			try
			{	
				// A selected ad gets a yellow 2-pixel bar at the edge of its band, but only if its
				// image is loaded; every other case underlines the privacy line in the current
				// colour, white from drawHyperLink.
				if(MC.addImg!=null && SelectedItem == 0)
				{
				g.setColor(246, 234, 46);
				g.fillRect(0, 50-MC.AdsHeightDisplacement , screenW, 2);
				}
				else	if(MC.addImg1!=null && SelectedItem ==  MaxItem+1 )
				{
				g.setColor(246, 234, 46);
				g.fillRect(0, screenH-50-2+MC.AdsHeightDisplacement, screenW, 2);
				}
				else
				{

					g.fillRect(screenW/2-  Aboutfont.stringWidth("Read Privacy policy")/2,screenH-50-5+MC.AdsHeightDisplacement, Aboutfont.stringWidth("Read Privacy policy"), 2);

				}
			}
			catch(Exception e)
			{
			}
		
		}
		
		
		
		void drawBack(Graphics g)
		{
			   g.drawImage(LoadingCanvas.back, screenW-LoadingCanvas.back.getWidth(), screenH-LoadingCanvas.back.getHeight(), Graphics.TOP|Graphics.LEFT);
			
		}

		void loadImage() 
		{

		}

		protected void keyPressed(int keyCode) {
			
			switch (keyCode) 
			{	
				
			case -7:
				HandleRight();
				
				break;
			case -6:
				HandleLeft();
				break;
			
			case -1:
				HandleUp();
				break;
			
			case -2:
				HandleDown();
				break;
				
			case -5:
				HandleOKKey();
				break;
				
					
			}

		}

		private void HandleUp() {
			SelectedItem--;
			// Wraps past the top: with range 0 to 2, moving up from 0 selects 2, and moving down
			// from 2 returns to 0.
			if(SelectedItem <selectedMenuMinValue){
				SelectedItem = selectedMenuMaxValue;
			}
			
		}

		private void HandleDown() 
		{
		 	SelectedItem++;
			if(SelectedItem >selectedMenuMaxValue){
				SelectedItem = selectedMenuMinValue;
			}
		}

		private void HandleOKKey() 
		{
			// Each target opens its own URL; platformRequest failures are caught and only logged.
			if(SelectedItem == 0)
			{

				try
				{	
					MC.AppMidlet.platformRequest(MC.addURL);
				}
				catch(Exception ee)
				{
					System.out.println("Add");
				}
			}
			else	if(SelectedItem == 1)
			{
				try
				{	
					MC.AppMidlet.platformRequest("http://www.studio.example/privacy-policy.html");
				}
				catch(Exception ee)
				{
					System.out.println("Add");
				}	
			}
			else if(SelectedItem == MaxItem+1)
			{

				try
				{	
					MC.AppMidlet.platformRequest(MC.addURL1);
				}
				catch(Exception ee)
				{
					System.out.println("Add");
				}
			}
			
		}

		private void HandleLeft() {


		}

		private void HandleRight()
		{
			MC.Currentscreen = MC.MScreen;
			
		}

		void calculateSelectionitem(int x, int y)
		{
			// Only y decides the target. With screenH 320, no displacement and a 12-pixel font, y
			// below 50 picks the top ad, 270 and up the bottom ad, and 253 to 269 the privacy
			// line; other taps keep the current selection.
			if(y < 50 - MC.AdsHeightDisplacement)
			{
				System.out.println("Top ADS");
				SelectedItem = 0;
			}
			else if( y >= screenH - 50 + MC.AdsHeightDisplacement )
			{
				System.out.println("Bottum ADS");
				SelectedItem = 2;
			}
			else if( y >= screenH - 50 -(Aboutfont.getHeight()+5) + MC.AdsHeightDisplacement && y < screenH - 50 + MC.AdsHeightDisplacement )
			{
				System.out.println("HyperLink");
				SelectedItem = 1;
			}
			
		}

		protected void pointerPressed(int x, int y) 
		{
			calculateSelectionitem(x, y);
		}
		protected void pointerReleased(int x, int y) 
		{
			// These zones ignore the displacement. Release in the bottom band (except over the
			// back image), on the privacy row or in the top 50 pixels fires OK on whatever
			// pointerPressed selected; the back-image corner, tested last, returns to the main
			// menu.
			if( ( ( x > 0 && x < screenW ) && ( y > screenH - 50 && y < screenH - LoadingCanvas.back.getHeight())  )
					|| ( (x > 0 && x < screenW - LoadingCanvas.back.getWidth()) && (y > screenH - 50 && y < screenH) ) )
			{
				keyPressed(-5);
			}
			else  if(y >= screenH - 50 -(Aboutfont.getHeight()+5)  && y < screenH - 50 )
			{
				keyPressed(-5);
			}
			else	if( (x > 0 && x <  screenW) && (y > 0 && y <  50 ) )
			{
				keyPressed(-5);
			}
			else if(x>screenW-LoadingCanvas.back.getWidth() && y>screenH-LoadingCanvas.back.getHeight())
			{
				MC.Currentscreen=MC.MScreen;
			}
		}
		protected  void pointerDragged(int x,int y)
		{
			
		}
		}
