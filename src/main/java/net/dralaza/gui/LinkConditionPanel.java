/*
 * Swing panel that holds a list of comparison rows, each with metric, source property and target
 * property fields plus +/- buttons. The comparisons list is the model: addRow and removeRow change
 * it and re-add its rows to linkConditionsPanel. One shared listener maps a pressed button back to
 * its row index. removeRow never drops the last row.
 */
package net.dralaza.gui;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LinkConditionPanel extends JPanel {

	class ComparisonPanel extends JPanel {
		JNotTooBigTextField metricTextField;
		JNotTooBigTextField sourcePropertyTextField;
		JNotTooBigTextField targetPropertyTextField;

		JButton addButton = new JButton("+");
		JButton removeButton = new JButton("-");

		public ComparisonPanel() {
			this.metricTextField = new JNotTooBigTextField("");
			this.sourcePropertyTextField = new JNotTooBigTextField("");
			this.targetPropertyTextField = new JNotTooBigTextField("");
			this.setMaximumSize(new Dimension(2000, 60));

			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			add(metricTextField);
			add(sourcePropertyTextField);
			add(targetPropertyTextField);

			// Uses the outer listener, which is already set because field initializers run before
			// the constructor's addRow(0) builds the first row.
			addButton.addActionListener(listener);
			add(addButton);

			removeButton.addActionListener(listener);
			add(removeButton);
		}

	}

	public class LinkConditionPanelActionListener implements ActionListener {
		LinkConditionPanel linkConditionPanel;

		LinkConditionPanelActionListener(LinkConditionPanel linkConditionPanel) {
			this.linkConditionPanel = linkConditionPanel;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Scans the rows for the one whose button fired; + inserts a new row just below it,
			// and - removes it.
			for (int i = 0; i < comparisons.size(); i++) {
				if (e.getSource() == comparisons.get(i).addButton) {
					this.linkConditionPanel.addRow(i + 1);
					this.linkConditionPanel.updateUI();
					return;
				} else if (e.getSource() == comparisons.get(i).removeButton) {
					this.linkConditionPanel.removeRow(i);
					this.linkConditionPanel.updateUI();
					return;
				}
			}

		}
	}

	@SuppressWarnings("unused")
	public void addRow(int pos) {
		ComparisonPanel comparisonPanel = new ComparisonPanel();
		comparisons.add(pos, comparisonPanel);

		// Adding a component already in a container moves it to the end, so this loop leaves the
		// children in list order without clearing first.
		for (ComparisonPanel comparison : comparisons) {
			linkConditionsPanel.add(comparison);
		}
	}

	public void removeRow(int pos) {
		// Keeps at least one row.
		if (comparisons.size() == 1)
			return;

		linkConditionsPanel.removeAll();
		comparisons.remove(pos);
		for (ComparisonPanel comparison : comparisons) {
			linkConditionsPanel.add(comparison);
		}
	}

	LinkConditionPanelActionListener listener = new LinkConditionPanelActionListener(
			this);

	List<ComparisonPanel> comparisons = new LinkedList<ComparisonPanel>();
	JPanel labelPanel = new JPanel();
	JPanel linkConditionsPanel = new JPanel();

	JPanel buttonPanel = new JPanel();

	public LinkConditionPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));

		JLabel ds1Label = new JLabel("Data Source 1");
		labelPanel.add(ds1Label);

		JLabel ds2Label = new JLabel("Data Source 2");
		labelPanel.add(ds2Label);

		add(labelPanel);

		linkConditionsPanel.setLayout(new BoxLayout(linkConditionsPanel,
				BoxLayout.Y_AXIS));
		add(linkConditionsPanel);
		addRow(0);
	}

}
