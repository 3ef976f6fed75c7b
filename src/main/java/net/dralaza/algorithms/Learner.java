package net.dralaza.algorithms;

import java.util.List;

/**
 * A learning algorithm that LearnPanel offers in its combo box. The panel's caller registers the
 * implementations.
 */
public interface Learner {

	/**
	 * Shown in the combo box.
	 */
	public String getName();

	/**
	 * Returns the result learned from the rated examples as text.
	 */
	public String learn(List<Example> examples);
}
