package net.dralaza.gwt.shared;

public class Color {
	public static final Color BLACK = new Color(0,0,0);
	public static final Color WHITE = new Color(255, 255, 255);
	public static final Color RED = new Color(255, 0, 0);
	public static final Color GREEN = new Color(0, 255, 0);
	public static final Color BLUE = new Color(0, 0, 255);
	
	final int r;
	final int g;
	final int b;
	
	public Color(int r, int g, int b) {
		// ORing keeps any bit above the low eight and the sign bit, so one test rejects every
		// component outside 0..255.
		if( (r | g | b) > 255 || (r | g | b) < 0 ) {
			throw new IllegalArgumentException("r, g and b must be unsigned byte values (between 0 and 255 inclusive).");
		} else {
			this.r = r;
			this.g = g;
			this.b = b;
		}
	}
		
	public String toHTMLString() {
		return toDoubleDigitHex(r) + toDoubleDigitHex(g) + toDoubleDigitHex(b);
	}
	
	protected String toDoubleDigitHex(int i) {
		// Pads single-digit values so each component is two lowercase hex digits, e.g. 10 gives
		// "0a".
		return (i < 16 ? "0" : "") + Integer.toHexString(i); 
	}
	
	/**
	 * Colour interpolation. Linearly interpolates between Color c1 and Color c2
	 * Returns Color c1 * (1-x) + Color c2 * x
	 * @param c1
	 * @param c2
	 * @param x Interpolation parameter. Must lie in [0,1]
	 * @return The interpolated color
	 */
	public static Color interpolate(Color c1, Color c2, double x) {
		if(x < 0 || x > 1) {
			throw new IllegalArgumentException("x must lie in [0,1]");
		}
		// The cast truncates, e.g. 255 and 0 at x=0.5 gives 127.
		int r = (int) (c1.r*(1-x) + c2.r*x);
		int g = (int) (c1.g*(1-x) + c2.g*x);
		int b = (int) (c1.b*(1-x) + c2.b*x);
		return new Color(r,g,b);
	}
}
