/*
 * Timer task that each tick advances the ship's animation frame, then its motion.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationShip extends TimerTask {

	Ship ship;

	public AnimationShip(Ship ship) {
		this.ship = ship;
	}

	public void run() {
		ship.movesprite();
		ship.accelerate();
	}
}
