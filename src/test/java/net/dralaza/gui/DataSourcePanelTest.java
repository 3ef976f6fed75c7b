/*
 * Exercises the data source panel: the ids it numbers from a static counter, the endpoint and
 * graph it returns, and how the preview button fails. A malformed endpoint fails on the URI
 * itself. A graph name containing a space gets past the URI step and fails at the browser instead.
 */
package net.dralaza.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.net.URISyntaxException;

import org.junit.jupiter.api.Test;

class DataSourcePanelTest {

	@Test
	void givesEndpointAndGraphAndNumbersTheIdsInTurn() {
		// The counter is static and shared by every panel in the JVM, so the test reads it first;
		// if it holds 3, the two panels get datasource3 and datasource4.
		int next = DataSourcePanel.counter;
		DataSourcePanel panel = new DataSourcePanel();
		assertEquals("datasource" + next, panel.idField.getText());
		assertEquals("datasource" + (next + 1), new DataSourcePanel().idField.getText());

		panel.endpointField.setText("http://localhost:8890/sparql/");
		panel.graphField.setText("http://dbpedia.org");
		// The endpoint comes first in the array and the graph second.
		assertArrayEquals(new String[] { "http://localhost:8890/sparql/", "http://dbpedia.org" },
				panel.getDataSource());
	}

	@Test
	void previewOfAnEndpointThatIsNoUriThrows() {
		DataSourcePanel panel = new DataSourcePanel();
		panel.endpointField.setText("not a uri");
		// doClick runs the action listener on this thread, so the failure surfaces here, with the
		// URISyntaxException as the cause of the RuntimeException.
		RuntimeException e = assertThrows(RuntimeException.class, panel.previewButton::doClick);
		assertInstanceOf(URISyntaxException.class, e.getCause());
	}

	@Test
	void previewOfAGraphWithASpaceGetsPastTheUriToTheBrowser() {
		DataSourcePanel panel = new DataSourcePanel();
		panel.endpointField.setText("http://localhost:8890/sparql/");
		// The space does not stop the preview at the URI step, so a different cause is expected
		// than for the bad endpoint.
		panel.graphField.setText("http://example.org/a graph");
		RuntimeException e = assertThrows(RuntimeException.class, panel.previewButton::doClick);
		// Headless, there is no desktop browser to hand the URI to.
		assertInstanceOf(HeadlessException.class, e.getCause());
	}
}
