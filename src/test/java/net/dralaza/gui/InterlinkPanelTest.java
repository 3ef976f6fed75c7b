/*
 * Checks by reflection that, among the interlink panel's 24 children, each field whose name ends
 * in Label is placed directly before the field with the same name ending in TextField.
 */
package net.dralaza.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class InterlinkPanelTest {

	@Test
	void eachLabelSitsDirectlyBeforeItsField() throws Exception {
		InterlinkPanel panel = new InterlinkPanel();
		List<Component> components = Arrays.asList(panel.getComponents());
		assertEquals(24, components.size());
		for (Field field : InterlinkPanel.class.getDeclaredFields()) {
			if (field.getName().endsWith("Label")) {
				// If a label has no matching TextField field, getDeclaredField throws and the test
				// fails.
				Field textField = InterlinkPanel.class.getDeclaredField(field.getName()
						.replace("Label", "TextField"));
				// The field name is the failure message, so a failing assertion names the
				// misplaced pair.
				assertEquals(components.indexOf(field.get(panel)) + 1,
						components.indexOf(textField.get(panel)), field.getName());
			}
		}
	}
}
