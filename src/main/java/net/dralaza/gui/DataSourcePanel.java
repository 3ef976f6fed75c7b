/*
 * Swing form for one SPARQL data source, with label-field rows for endpoint URL, graph and an ID,
 * a preview text area and a Preview button. getDataSource returns the endpoint and graph texts,
 * and the button's listener opens a sample query against them in the desktop browser. A static
 * counter numbers the default IDs across all panels.
 */
package net.dralaza.gui;

import java.awt.Desktop;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URI;
import java.net.URLEncoder;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DataSourcePanel extends JPanel {

	private static final long serialVersionUID = -7672268782835053746L;

	static int counter = 0;

	JPanel topPanel = new JPanel();

	/**
	 * The counter is shared by all instances, and field initializers run before the constructor
	 * body increments it, so the first panel's ID field shows datasource0 and the second's
	 * datasource1.
	 */
	JNotTooBigTextField idField = new JNotTooBigTextField("datasource"
			+ counter);
	JNotTooBigTextField endpointField = new JNotTooBigTextField("");
	JNotTooBigTextField graphField = new JNotTooBigTextField("");

	JTextArea previewInstancesTextArea = new JTextArea();

	JButton previewButton = new JButton("Preview");

	public String[] getDataSource() {
		return new String[] { endpointField.getText(), graphField.getText() };
	}
	
	class DataSourcePanelActionListener implements ActionListener {

		DataSourcePanel dsPanel;

		public DataSourcePanelActionListener(DataSourcePanel dsPanel) {
			super();
			this.dsPanel = dsPanel;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (e.getSource() == dsPanel.previewButton) {
				try {
					// The query string and the graph are URL-encoded. The endpoint text is inserted
					// exactly as typed.
					URI uri = new URI(endpointField.getText()
							+ "?query="
							+ URLEncoder.encode("select * where {?a ?b ?c} limit 10", "UTF8")
							+ "&default-graph-uri="
							+ URLEncoder.encode(graphField.getText(), "UTF8"));

					Desktop desktop = Desktop.getDesktop();
					desktop.browse(uri);
				} catch (Exception e1) {
					// Checked failures, such as a URISyntaxException when the endpoint text is not
					// a valid URI or an IOException from browse, are rethrown unchecked.
					throw new RuntimeException(e1);
				}
			}
		}
	}

	public DataSourcePanel() {
		// Wraps the panel's existing border inside a titled border with 5-pixel padding.
		setBorder(BorderFactory
				.createCompoundBorder(
						BorderFactory.createCompoundBorder(
								BorderFactory.createTitledBorder("data source"),
								BorderFactory
										.createEmptyBorder(5, 5, 5, 5)),
						getBorder()));

		ActionListener listener = new DataSourcePanelActionListener(this);

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

		// Zero rows and two columns let the grid grow by one row for each label-field pair, in the
		// order the pairs are added.
		topPanel.setLayout(new GridLayout(0, 2));
		add(topPanel);
		topPanel.add(new JLabel("Sparql Endpoint URL"));
		topPanel.add(endpointField);

		topPanel.add(new JLabel("Graph"));
		topPanel.add(graphField);

		topPanel.add(new JLabel("Data Source ID"));
		topPanel.add(idField);

		previewInstancesTextArea.setBorder(BorderFactory
				.createTitledBorder("instances used for preview"));
		add(previewInstancesTextArea);
		add(previewButton);

		previewButton.addActionListener(listener);

		counter += 1;
	}

}
