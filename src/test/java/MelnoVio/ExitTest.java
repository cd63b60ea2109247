/*
 * Checks that choosing Exit with OK in the main menu leaves the MIDlet with no emulator context.
 */
package MelnoVio;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
	@Test
	public void exitInTheMenuEndsTheMidlet()
	{
		ApplicationMidlet m = Emulator.menu();
		m.MC.SelectedItem = 3;
		m.MC.keyPressed(-5);
		assertNull(MIDletBridge.getMIDletContext(m));
	}
}
