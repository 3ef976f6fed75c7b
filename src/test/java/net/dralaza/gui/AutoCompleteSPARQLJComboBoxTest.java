package net.dralaza.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

import org.apache.jena.fuseki.main.FusekiServer;
import org.apache.jena.riot.RDFDataMgr;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the combo box against Fuseki over the stubs data, as the README starts it.
 */
class AutoCompleteSPARQLJComboBoxTest {

	static FusekiServer server;

	@BeforeAll
	static void startEndpoint() {
		server = FusekiServer.create().port(0)
				.add("/sparql", RDFDataMgr.loadDatasetGraph("stubs/dbpedia.ttl")).build().start();
	}

	@AfterAll
	static void stopEndpoint() {
		server.stop();
	}

	@Test
	void typingListsTheMatchingResourcesWithoutThePrefix() throws Exception {
		AutoCompleteSPARQLJComboBox box = new AutoCompleteSPARQLJComboBox("http://localhost:"
				+ server.getHttpPort() + "/sparql/", "http://dbpedia.org/resource/");

		assertEquals(List.of("Berlin", "Bern"), type(box, "Ber"));
		assertEquals("Ber", box.editorComponent.getText());
		assertEquals(List.of("Leipzig"), type(box, "Lei"));
		// The quote goes in as a literal, so it just matches nothing.
		assertEquals(List.of(), type(box, "Lei'\""));
	}

	static List<String> type(AutoCompleteSPARQLJComboBox box, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> box.editorComponent.setText(text));
		// Waits for the update that the typing queued.
		SwingUtilities.invokeAndWait(() -> {});
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < box.getItemCount(); i++) {
			items.add(box.getItemAt(i));
		}
		Collections.sort(items);
		return items;
	}
}
