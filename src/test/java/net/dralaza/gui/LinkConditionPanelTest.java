/*
 * Checks how comparison rows are added and removed. Plus inserts a row directly below the clicked
 * one, and minus removes its row, except when only one row is left. The comparisons list and the
 * container's children must stay in the same order after each step.
 */
package net.dralaza.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.dralaza.gui.LinkConditionPanel.ComparisonPanel;

class LinkConditionPanelTest {

	@Test
	void plusInsertsBelowAndMinusRemovesButTheLastRowStays() {
		LinkConditionPanel panel = new LinkConditionPanel();
		ComparisonPanel first = panel.comparisons.get(0);
		first.addButton.doClick();
		ComparisonPanel last = panel.comparisons.get(1);
		// The second click on first inserts between first and the row added by the first click.
		first.addButton.doClick();
		ComparisonPanel middle = panel.comparisons.get(1);
		assertEquals(List.of(first, middle, last), panel.comparisons);
		assertArrayEquals(panel.comparisons.toArray(), panel.linkConditionsPanel.getComponents());

		middle.removeButton.doClick();
		assertEquals(List.of(first, last), panel.comparisons);
		assertArrayEquals(panel.comparisons.toArray(), panel.linkConditionsPanel.getComponents());
		first.removeButton.doClick();
		last.removeButton.doClick();
		// The minus button on the sole remaining row leaves it in place, so the panel always keeps
		// at least one comparison.
		assertEquals(List.of(last), panel.comparisons);
	}
}
