package net.dralaza.gui;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * Opens a single window that shows one AutoCompleteSPARQLJComboBox.
 */
public class AutoCompleteSPARQLJComboBoxSampleApplication {
	public static void main(String[] args) {
		// Create the frame
		JFrame frame = new JFrame("AutoComplete Test");
		frame.setSize(700, 300);
		// Closing the window ends the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Null centers the frame on the screen.
		frame.setLocationRelativeTo(null);
		// The first argument, when given, replaces the default endpoint.
		frame.add(new AutoCompleteSPARQLJComboBox(
				args.length > 0 ? args[0] : "http://endpoint.example:8890/sparql/",
				"http://dbpedia.org/resource/"), BorderLayout.NORTH);

		// Show the frame
		frame.setVisible(true);

	}
}
