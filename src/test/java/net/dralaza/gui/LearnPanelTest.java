/*
 * Exercises the learn panel. Plus and minus change its example rows, and pressing Enter in a URL
 * field colours that field and then the row. Apply hands the rows to the selected learner, and
 * that learner's result can be saved. The rows can be saved and loaded back. Each test builds
 * fresh panels, and JUnit supplies a new temporary directory as dir.
 */
package net.dralaza.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.dralaza.algorithms.Example;
import net.dralaza.algorithms.Learner;
import net.dralaza.gui.LearnPanel.LearnExamplePanel;

class LearnPanelTest {

	/**
	 * Backgrounds are compared with equals, so these RGB values must match the panel's exactly.
	 */
	static final Color GREEN = new Color(200, 255, 200);
	static final Color RED = new Color(255, 200, 200);

	@TempDir
	File dir;

	/**
	 * Keeps what it was given and answers with its name.
	 */
	static class RecordingLearner implements Learner {
		String name;
		/**
		 * Stays null until learn runs, which shows whether a learner was ever used.
		 */
		List<Example> examples;
		int calls = 0;

		RecordingLearner(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String learn(List<Example> examples) {
			this.examples = examples;
			calls++;
			return name + " learned";
		}
	}

	@Test
	void plusInsertsBelowAndMinusRemovesButTheLastRowStays() {
		LearnPanel panel = new LearnPanel();
		LearnExamplePanel first = panel.examples.get(0);
		first.addButton.doClick();
		LearnExamplePanel last = panel.examples.get(1);
		// Plus inserts directly below the clicked row, so the second click on first puts the new
		// row between first and the row added before it.
		first.addButton.doClick();
		LearnExamplePanel middle = panel.examples.get(1);
		assertEquals(List.of(first, middle, last), panel.examples);
		// The examples list and the container's children must stay in the same order.
		assertArrayEquals(panel.examples.toArray(), panel.learnExamplesPanel.getComponents());

		middle.removeButton.doClick();
		assertEquals(List.of(first, last), panel.examples);
		assertArrayEquals(panel.examples.toArray(), panel.learnExamplesPanel.getComponents());
		first.removeButton.doClick();
		last.removeButton.doClick();
		// The minus button on the only remaining row leaves it in place.
		assertEquals(List.of(last), panel.examples);
	}

	@Test
	void enterColoursTheFieldAndTheRowTurnsGreenOnceBothParsed() {
		LearnExamplePanel row = new LearnPanel().examples.get(0);
		row.url1TextField.setText("http://dbpedia.org/resource/Berlin");
		// postActionEvent fires the field's action listeners as pressing Enter would.
		row.url1TextField.postActionEvent();
		assertEquals(GREEN, row.url1TextField.getBackground());
		// The row stays red while only one of its two fields has parsed.
		assertEquals(RED, row.getBackground());

		row.url2TextField.setText("not a url");
		row.url2TextField.postActionEvent();
		assertEquals(RED, row.url2TextField.getBackground());
		assertEquals(RED, row.getBackground());

		row.url2TextField.setText("http://example.org/Berlin");
		row.url2TextField.postActionEvent();
		assertEquals(GREEN, row.url2TextField.getBackground());
		// The row turns green only once both fields are green.
		assertEquals(GREEN, row.getBackground());
	}

	@Test
	void applyHandsTheRowsToTheSelectedLearnerAndSaveWritesItsResult() throws Exception {
		LearnPanel panel = new LearnPanel();
		RecordingLearner other = new RecordingLearner("other");
		RecordingLearner selected = new RecordingLearner("selected");
		panel.register(other);
		panel.register(selected);
		// Index 1 selects the second learner registered, so the combo box follows registration
		// order.
		panel.comboBox.setSelectedIndex(1);

		// The new row goes in at index 1 and keeps the slider setting it was created with until
		// the line below changes it.
		panel.examples.get(0).addButton.doClick();
		LearnExamplePanel first = panel.examples.get(0);
		first.url1TextField.setText("http://dbpedia.org/resource/Berlin");
		first.url2TextField.setText("http://example.org/Berlin");
		// Slider values arrive as value / 100: 50 becomes 0.5 and -100 becomes -1.0, as the
		// asserts below check.
		first.correctnessSlider.setValue(50);
		panel.examples.get(1).correctnessSlider.setValue(-100);
		panel.applyAlgorithmButton.doClick();

		// Only the selected learner is called, and it is called once.
		assertNull(other.examples);
		assertEquals(1, selected.calls);
		assertEquals(2, selected.examples.size());
		Example example = selected.examples.get(0);
		assertEquals("http://dbpedia.org/resource/Berlin", example.url1);
		assertEquals("http://example.org/Berlin", example.url2);
		assertEquals(0.5, example.correctness);
		assertEquals(-1.0, selected.examples.get(1).correctness);

		File file = new File(dir, "result.txt");
		panel.saveResult(file);
		// The file holds exactly the text that learn returned, with nothing added.
		assertEquals("selected learned", Files.readString(file.toPath()));
	}

	@Test
	void savedRowsLoadBackAsTheSameRows() throws Exception {
		LearnPanel panel = new LearnPanel();
		panel.examples.get(0).addButton.doClick();
		panel.examples.get(0).url1TextField.setText("a1");
		panel.examples.get(0).url2TextField.setText("a2");
		panel.examples.get(1).url1TextField.setText("b1");
		panel.examples.get(1).url2TextField.setText("b2");

		File file = new File(dir, "state.txt");
		panel.saveState(file);
		// Each row writes its two URLs on separate lines, in row order; the expected lines contain
		// no slider value.
		assertEquals(List.of("a1", "a2", "b1", "b2"), Files.readAllLines(file.toPath()));

		LearnPanel loaded = new LearnPanel();
		loaded.loadState(file);
		// A fresh panel starts with one row but ends up with exactly two, so loading replaces the
		// rows instead of appending to them.
		assertEquals(2, loaded.examples.size());
		assertEquals("a1", loaded.examples.get(0).url1TextField.getText());
		assertEquals("b2", loaded.examples.get(1).url2TextField.getText());
		assertArrayEquals(loaded.examples.toArray(), loaded.learnExamplesPanel.getComponents());
	}
}
