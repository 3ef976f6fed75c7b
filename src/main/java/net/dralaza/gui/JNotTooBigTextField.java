/*
 * Text field that passes itself to SwingHelper.dontMakeTextFieldTooBig once its initial text is
 * set; the no-argument form starts empty.
 */
package net.dralaza.gui;

import javax.swing.JTextField;

public class JNotTooBigTextField extends JTextField {

	private static final long serialVersionUID = -5808281915414609902L;

	public JNotTooBigTextField() {
		this(null);
	}

	public JNotTooBigTextField(String title) {
		super(title);
		SwingHelper.dontMakeTextFieldTooBig(this);

	}

}
