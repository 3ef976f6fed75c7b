/*
 * Checks Color's hex string form, interpolation between two colours, and that out-of-range
 * components or fractions throw.
 */
package net.dralaza.gwt.shared;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ColorTest {

	@Test
	void htmlStringPadsEachComponent() {
		// Each component becomes two lowercase hex digits, so 10 is padded to 0a.
		assertEquals("0aff00", new Color(10, 255, 0).toHTMLString());
	}

	@Test
	void interpolateTruncates() {
		// Halfway from 255 to 0 is 127.5, which truncates to 127 and prints as 7f.
		assertEquals("7f7f7f", Color.interpolate(Color.WHITE, Color.BLACK, 0.5).toHTMLString());
		assertEquals("0000ff", Color.interpolate(Color.RED, Color.BLUE, 1).toHTMLString());
	}

	@Test
	void outOfRangeValuesThrow() {
		assertThrows(IllegalArgumentException.class, () -> new Color(0, 256, 0));
		assertThrows(IllegalArgumentException.class, () -> new Color(0, 0, -1));
		// Fractions just outside 0 to 1 throw, while exactly 1 is accepted, as the interpolation
		// test above shows.
		assertThrows(IllegalArgumentException.class, () -> Color.interpolate(Color.RED, Color.BLUE, 1.01));
		assertThrows(IllegalArgumentException.class, () -> Color.interpolate(Color.RED, Color.BLUE, -0.01));
	}
}
