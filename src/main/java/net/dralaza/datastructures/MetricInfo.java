/*
 * Base for metric descriptions that carry a display name, which toString returns, and a kind,
 * COMPOSITE or SIMPLE, that each subclass sets in its constructors.
 */
package net.dralaza.datastructures;

import java.io.Serializable;

public abstract class MetricInfo implements Cloneable, Serializable {

	public enum Type {
		COMPOSITE, SIMPLE
	};

	private static final long serialVersionUID = 1L;

	public String name;

	public Type type;

	@Override
	public String toString() {
		return name;
	}

	protected MetricInfo(String name) {
		this.name = name;
	}

	/*
	 * should be a deep copy
	 */
	@Override
	public abstract MetricInfo clone();

	public MetricInfo() {}
}
