/*
 * Metric description of kind COMPOSITE that holds only a name; both constructors set the kind, and
 * clone rebuilds from the name because that is all its state.
 */
package net.dralaza.datastructures;

import java.io.Serializable;

public class MetricInfoComposite extends MetricInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public MetricInfoComposite(String name) {
		super(name);
		this.type = MetricInfo.Type.COMPOSITE;
	}

	@Override
	public MetricInfoComposite clone() {
		return new MetricInfoComposite(this.name);
	}

	@SuppressWarnings("unused")
	private MetricInfoComposite() {
		this.type = MetricInfo.Type.COMPOSITE;
	}

}
