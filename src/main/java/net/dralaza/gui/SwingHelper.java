package net.dralaza.gui;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * Small layout helpers shared by the panels.
 */
public class SwingHelper {

	/**
	 * Caps the maximum height at the preferred height, so a vertical BoxLayout does not stretch the
	 * field. The width may still grow.
	 */
	public static void dontMakeTextFieldTooBig(JTextField textField) {
		textField.setMaximumSize(new Dimension(Integer.MAX_VALUE, textField
				.getPreferredSize().height));
	}
}
