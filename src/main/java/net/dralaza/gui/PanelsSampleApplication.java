package net.dralaza.gui;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import net.dralaza.algorithms.Example;
import net.dralaza.algorithms.Learner;

/**
 * Opens a single window whose tabs show the panels, with one small learner registered.
 */
public class PanelsSampleApplication {
	public static void main(String[] args) {
		// Create the frame
		JFrame frame = new JFrame("Panels Test");
		frame.setSize(700, 500);
		// Closing the window ends the JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLocationRelativeTo(null);

		LearnPanel learnPanel = new LearnPanel();
		// Learns nothing: it returns the pairs rated above 0, one per line.
		learnPanel.register(new Learner() {
			@Override
			public String getName() {
				return "positive examples";
			}

			@Override
			public String learn(List<Example> examples) {
				StringBuilder sb = new StringBuilder();
				for (Example example : examples) {
					if (example.correctness > 0) {
						sb.append(example.url1 + " " + example.url2 + "\n");
					}
				}
				return sb.toString();
			}
		});

		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("data source", new DataSourcePanel());
		tabbedPane.addTab("interlink", new InterlinkPanel());
		tabbedPane.addTab("link condition", new LinkConditionPanel());
		tabbedPane.addTab("learn", learnPanel);
		frame.add(tabbedPane);

		// Show the frame
		frame.setVisible(true);
	}
}
