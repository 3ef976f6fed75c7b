package net.dralaza.gui;

import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import org.apache.jena.query.ParameterizedSparqlString;
import org.apache.jena.query.QueryExecution;
import org.apache.jena.query.ResultSet;

/**
 * Editable combo box that, while the user types, lists the resources of a SPARQL endpoint whose
 * URI starts with the prefix followed by the typed text. Items are shown without the prefix.
 */
public class AutoCompleteSPARQLJComboBox extends JComboBox<String> {

	private static final long serialVersionUID = 4213186435218620361L;

	/**
	 * The typed text goes in as the literal ?start, never pasted into the query.
	 */
	static final String QUERY = "SELECT DISTINCT ?s WHERE { ?s ?p ?o FILTER STRSTARTS(STR(?s), ?start) } LIMIT 10";

	String endpoint;
	String prefix;

	JTextComponent editorComponent;

	/**
	 * The text the items were last asked for. Replacing the items writes the text back into the
	 * editor, and this keeps that from asking again.
	 */
	String lastText = null;

	public AutoCompleteSPARQLJComboBox(String endpoint, String prefix) {
		this.endpoint = endpoint;
		this.prefix = prefix;
		setEditable(true);

		editorComponent = (JTextComponent) getEditor().getEditorComponent();
		// The items may not change while the document notifies, so the update runs afterwards.
		editorComponent.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void insertUpdate(DocumentEvent e) {
				SwingUtilities.invokeLater(() -> complete());
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				SwingUtilities.invokeLater(() -> complete());
			}

			@Override
			public void changedUpdate(DocumentEvent e) {}
		});
	}

	/**
	 * Replaces the items with the resources that start with prefix + the typed text, keeping the
	 * typed text in the editor.
	 */
	void complete() {
		String text = editorComponent.getText();
		if (text.equals(lastText)) return;
		lastText = text;

		ParameterizedSparqlString query = new ParameterizedSparqlString(QUERY);
		query.setLiteral("start", prefix + text);
		Vector<String> items = new Vector<String>();
		try (QueryExecution execution = QueryExecution.service(endpoint, query.asQuery())) {
			ResultSet results = execution.execSelect();
			while (results.hasNext()) {
				items.add(results.next().getResource("s").getURI().substring(prefix.length()));
			}
		}

		DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>(items);
		model.setSelectedItem(text);
		setModel(model);
		if (isShowing()) {
			setPopupVisible(true);
		}
	}
}
