/*
 * Swing panel for entering example pairs and running a chosen learning algorithm on them. Each row
 * is a LearnExamplePanel with two URL fields, a correctness slider and +/- buttons. Rows live in
 * the examples list and are mirrored as children of learnExamplesPanel, which addRow, removeRow
 * and loadState rebuild from that list. One listener handles every row button as well as the apply
 * and save buttons, and register fills the algorithms list and the combo box in step.
 */
package net.dralaza.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Popup;
import javax.swing.PopupFactory;

import net.dralaza.algorithms.Example;
import net.dralaza.algorithms.Learner;

public class LearnPanel extends JPanel {

	/**
	 * One example row; urls holds the last URL parsed from each field, indexed like urlTextFields,
	 * and hasValidContent is true once both slots are set.
	 */
	class LearnExamplePanel extends JPanel {
		String baseURL;
		boolean hasValidContent = false;

		public URL[] urls = { null, null };
		JNotTooBigTextField url1TextField = new JNotTooBigTextField("");
		JNotTooBigTextField url2TextField = new JNotTooBigTextField("");
		JNotTooBigTextField[] urlTextFields = { url1TextField, url2TextField };
		/**
		 * Ranges from -100 to 100 and is divided by 100 when the algorithm is applied, so a
		 * setting of 50 becomes a correctness of 0.5.
		 */
		JSlider correctnessSlider = new JSlider(-100, 100);
		JButton addButton = new JButton("+");
		JButton removeButton = new JButton("-");

		/**
		 * A single instance serves as both action and focus listener for both fields; the
		 * constructor casts it to FocusListener.
		 */
		ActionListener exampleListener = new LearnExamplePanelActionListener();

		private Popup popup;

		public LearnExamplePanel(String url1Text, String url2Text) {
			this();
			url1TextField.setText(url1Text);
			url2TextField.setText(url2Text);
		}

		class LearnExamplePanelActionListener implements ActionListener,
				FocusListener {

			@Override
			public void actionPerformed(ActionEvent e) {
				for (int i = 0; i < urlTextFields.length; i++) {
					JNotTooBigTextField urlTextField = urlTextFields[i];

					if (e.getSource() == urlTextField) {
						System.out.println(e.getActionCommand());
						System.out.println(e);
						System.out.println(e.getID());
						System.out.println(FocusEvent.FOCUS_GAINED);
						// The field's index selects the urls slot. A valid URL turns the field
						// green and is stored; an invalid one turns it red and leaves the slot as
						// it was. Either way the row is revalidated.
						try {
							URL url = new URL(urlTextField.getText());
							urlTextField.setBackground(new Color(200, 255, 200));
							urls[i] = url;
						} catch (MalformedURLException e1) {
							urlTextField.setBackground(new Color(255, 200, 200));
						}
						finally {
							validiate();
						}
					}
				}
			}

			@Override
			public void focusGained(FocusEvent e) {
				for (int i = 0; i < urlTextFields.length; i++) {
					JNotTooBigTextField urlTextField = urlTextFields[i];

					if (e.getSource() == urlTextField) {
						JList message = new JList<String>(new String[] { "bli",
								"bla", "blo" });

						message.setBackground(Color.WHITE);

						PopupFactory factory = PopupFactory.getSharedInstance();

						// Shows a fixed list 30 pixels below the focused field; each row holds one
						// popup, which focusLost hides.
						popup = factory.getPopup(LearnPanel.this, message, e
								.getComponent().getLocationOnScreen().x, e
								.getComponent().getLocationOnScreen().y + 30);
						popup.show();
					}
				}
			}

			@Override
			public void focusLost(FocusEvent e) {
				if (popup != null) {
					popup.hide();
				}
			}
		}

		public void validiate() {
			// The row turns green only when both slots hold a parsed URL, and red otherwise.
			hasValidContent = (urls[0] != null && urls[1] != null);

			if (hasValidContent) {
				setBackground(new Color(200, 255, 200));
			}
			else {
				setBackground(new Color(255, 200, 200));
			}
		}

		public LearnExamplePanel() {
			this.setMaximumSize(new Dimension(2000, 60));

			setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

			url1TextField.addActionListener(exampleListener);
			url1TextField.addFocusListener((FocusListener) exampleListener);
			add(url1TextField);

			correctnessSlider.setMajorTickSpacing(100);
			correctnessSlider.setMinorTickSpacing(50);
			correctnessSlider.setPaintTicks(true);
			correctnessSlider.setPaintLabels(true);
			add(correctnessSlider);

			url2TextField.addActionListener(exampleListener);
			url2TextField.addFocusListener((FocusListener) exampleListener);
			add(url2TextField);

			// The +/- buttons report to the outer panel's listener, which is already set because
			// outer field initializers run before the LearnPanel constructor builds the first row.
			addButton.addActionListener(listener);
			add(addButton);

			removeButton.addActionListener(listener);
			add(removeButton);

		}

	}

	public class LearnPanelActionListener implements ActionListener {
		LearnPanel learnPanel;

		LearnPanelActionListener(LearnPanel learnPanel) {
			this.learnPanel = learnPanel;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Row buttons are found by scanning the rows for the event source. The apply and save
			// checks sit inside the same loop, so they respond only while at least one row exists.
			for (int i = 0; i < examples.size(); i++) {
				if (e.getSource() == examples.get(i).addButton) {
					// Inserts below the clicked row: with rows 0 and 1, pressing + on row 0 puts
					// the new row at index 1 and moves the old row 1 to index 2.
					this.learnPanel.addRow(i + 1);
					this.learnPanel.updateUI();
					return;
				} else if (e.getSource() == examples.get(i).removeButton) {
					this.learnPanel.removeRow(i);
					this.learnPanel.updateUI();
					return;
				} else if (e.getSource() == applyAlgorithmButton) {
					List<Example> exampleList = new LinkedList<Example>();
					for (LearnExamplePanel lep : examples) {
						exampleList.add(new Example(lep.url1TextField.getText(), lep.url2TextField.getText(), lep.correctnessSlider.getValue()/100.0));
					}
					// The combo index picks the learner because register adds to algorithms and
					// comboBox in the same order.
					result = algorithms.get(comboBox.getSelectedIndex()).learn(exampleList);
					return;
				} else if (e.getSource() == saveResultButton) {
					JFileChooser fileChooser = new JFileChooser();
					if (fileChooser.showSaveDialog(this.learnPanel) == JFileChooser.APPROVE_OPTION) {
						try {
							this.learnPanel.saveResult(fileChooser.getSelectedFile());
						} catch (FileNotFoundException e1) {
							throw new RuntimeException(e1);
						}
					}
					return;
				}
			}

		}
	}

	@SuppressWarnings("unused")
	public void addRow(int pos) {
		// The container is cleared and refilled from examples, so its child order matches the list
		// after the insert.
		learnExamplesPanel.removeAll();
		LearnExamplePanel learnExamplePanel = new LearnExamplePanel();
		examples.add(pos, learnExamplePanel);

		for (LearnExamplePanel lep : examples) {
			learnExamplesPanel.add(lep);
		}
	}

	public void removeRow(int pos) {
		// The last remaining row cannot be removed.
		if (examples.size() == 1) return;

		learnExamplesPanel.removeAll();
		examples.remove(pos);
		for (LearnExamplePanel lep : examples) {
			learnExamplesPanel.add(lep);
		}
	}

	LearnPanelActionListener listener = new LearnPanelActionListener(this);

	List<LearnExamplePanel> examples = new LinkedList<LearnExamplePanel>();
	JPanel learnExamplesPanel = new JPanel();

	JPanel buttonPanel = new JPanel();

	List<Learner> algorithms = new LinkedList<Learner>();
	JComboBox comboBox = new JComboBox<String>(new String[0]);
	JButton applyAlgorithmButton = new JButton("apply algorithm");
	JButton saveResultButton = new JButton("save result");

	/**
	 * The text the selected algorithm returned when it was last applied.
	 */
	String result;

	public void register(Learner algorithm) {
		this.algorithms.add(algorithm);
		comboBox.addItem(algorithm.getName());
		comboBox.updateUI();
	}

	public LearnPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		JPanel topPanel = new JPanel();
		topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));

		JLabel ds1Label = new JLabel("Data Source 1");
		ds1Label.setHorizontalAlignment(JLabel.LEFT);
		topPanel.add(ds1Label);

		// A run of whitespace acts as a spacer that pushes the two source captions apart.
		JLabel emptySpace = new JLabel("\t\t\t                                                        ");
		topPanel.add(emptySpace);

		JLabel ds2Label = new JLabel("Data Source 2");
		ds2Label.setHorizontalAlignment(JLabel.RIGHT);
		topPanel.add(ds2Label);

		add(topPanel);

		this.learnExamplesPanel.setLayout(new BoxLayout(learnExamplesPanel,
				BoxLayout.Y_AXIS));
		add(learnExamplesPanel);
		addRow(0);

		// Caps the combo box height at the font size plus 10 so the vertical box layout does not
		// stretch it.
		comboBox.setMaximumSize(new Dimension(500, getFont().getSize() + 10));
		add(comboBox);

		applyAlgorithmButton.addActionListener(listener);
		buttonPanel.add(applyAlgorithmButton);
		saveResultButton.addActionListener(listener);
		buttonPanel.add(saveResultButton);

		buttonPanel.setLayout(new BoxLayout(this.buttonPanel,
				BoxLayout.X_AXIS));
		add(buttonPanel);
	}

	/**
	 * Writes two lines for each row, first and then second URL text, which is the format loadState
	 * reads back; slider values are not saved.
	 */
	public void saveState(File file) throws FileNotFoundException {
		PrintWriter out = new PrintWriter(file);
		for (LearnExamplePanel examplePanel : examples) {
			out.println(examplePanel.url1TextField.getText());
			out.println(examplePanel.url2TextField.getText());
		}
		out.close();
	}

	/**
	 * Writes the last result, as saveState writes the rows.
	 */
	public void saveResult(File file) throws FileNotFoundException {
		PrintWriter out = new PrintWriter(file);
		// Prints null if no algorithm has been applied yet.
		out.print(result);
		out.close();
	}
	
	/**
	 * Replaces all rows with one row per pair of lines; loaded rows stay unvalidated until Enter
	 * is pressed in a field, and an empty file leaves no rows.
	 */
	public void loadState(File file) throws IOException {
		this.examples.clear();
		learnExamplesPanel.removeAll();
		BufferedReader in = new BufferedReader(new FileReader(file));
		try {
			String line = null;
			while((line = in.readLine()) != null) {
				LearnExamplePanel example = new LearnExamplePanel(line, in.readLine());
				examples.add(example);
				learnExamplesPanel.add(example);
			}
		} finally {
			in.close();
		}
	}
}
