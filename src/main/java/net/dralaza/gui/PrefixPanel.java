/*
 * Abstract JPanel base that leaves the AbstractPrefixPanel contract to its subclasses.
 */
package net.dralaza.gui;

import javax.swing.JPanel;

public abstract class PrefixPanel extends JPanel implements
		AbstractPrefixPanel {
}
