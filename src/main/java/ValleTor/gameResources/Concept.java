package ValleTor.gameResources;

/**
 * Owns the Ship; GameCanvas creates the Concept and drives the ship through it.
 */
public class Concept {

	public Ship ship;

	public Concept() {
		// The one ship is built here and given this Concept.
		ship = new Ship(this);
	}
}
