/*
 * Swing form of twelve labelled text fields that describe one interlink: link type, ID, source and
 * target data sets, restrictions, variables and blocking settings. The constructor only lays the
 * fields out. The fields are package-private and hold whatever the user types; nothing here
 * validates or reads them.
 */
package net.dralaza.gui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class InterlinkPanel extends JPanel {

	JLabel linkTypeLabel = new JLabel("Link Type");
	/**
	 * Fields built with no argument start empty, the same as those given an empty string.
	 */
	JNotTooBigTextField linkTypeTextField = new JNotTooBigTextField();

	JLabel interlinkIDLabel = new JLabel("Interlink ID");
	JNotTooBigTextField interlinkIDTextField = new JNotTooBigTextField();

	JLabel sourceDatasetLabel = new JLabel("Source Data Set");
	JNotTooBigTextField sourceDatasetTextField = new JNotTooBigTextField();

	JLabel targetDatasetLabel = new JLabel("Target Data Set");
	JNotTooBigTextField targetDatasetTextField = new JNotTooBigTextField();

	JLabel sourceRestrictionLabel = new JLabel("source restriction");
	JNotTooBigTextField sourceRestrictionTextField = new JNotTooBigTextField();

	JLabel sourceVarLabel = new JLabel("source variable");
	JNotTooBigTextField sourceVarTextField = new JNotTooBigTextField("");

	JLabel targetRestrictionLabel = new JLabel("target restriction");
	JNotTooBigTextField targetRestrictionTextField = new JNotTooBigTextField();

	JLabel targetVarLabel = new JLabel("target variable");
	JNotTooBigTextField targetVarTextField = new JNotTooBigTextField("");

	JLabel blockingNumberLabel = new JLabel("number of blocks");
	/**
	 * The number of blocks is kept as text; nothing here parses it.
	 */
	JNotTooBigTextField blockingNumberTextField = new JNotTooBigTextField("");

	JLabel blockingFunctionLabel = new JLabel("blocking function");
	JNotTooBigTextField blockingFunctionTextField = new JNotTooBigTextField("");

	JLabel sourceBlockingPropertyLabel = new JLabel("source blocking property");
	JNotTooBigTextField sourceBlockingPropertyTextField = new JNotTooBigTextField(
			"");

	JLabel targetBlockingPropertyLabel = new JLabel("target blocking property");
	JNotTooBigTextField targetBlockingPropertyTextField = new JNotTooBigTextField(
			"");

	public InterlinkPanel() {
		// With zero rows and two columns the grid adds rows as needed, so each label-field pair
		// added in sequence fills one row, and the order of the add calls fixes the row order.
		setLayout(new GridLayout(0,2));
		add(linkTypeLabel);
		add(linkTypeTextField);
		add(interlinkIDLabel);
		add(interlinkIDTextField);
		add(sourceDatasetLabel);
		add(sourceDatasetTextField);
		add(targetDatasetLabel);
		add(targetDatasetTextField);
		add(sourceRestrictionLabel);
		add(sourceRestrictionTextField);
		add(sourceVarLabel);
		add(sourceVarTextField);
		add(targetRestrictionLabel);
		add(targetRestrictionTextField);
		add(targetVarLabel);
		add(targetVarTextField);
		add(blockingNumberLabel);
		add(blockingNumberTextField);
		add(blockingFunctionLabel);
		add(blockingFunctionTextField);
		add(sourceBlockingPropertyLabel);
		add(sourceBlockingPropertyTextField);
		add(targetBlockingPropertyLabel);
		add(targetBlockingPropertyTextField);
	}

}
