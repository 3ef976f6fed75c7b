/*
 * Metric description of kind SIMPLE that holds a name, source and target properties, and a
 * parameter set. Each public constructor chains to the private one, so type is always SIMPLE, and
 * clone rebuilds through the four-argument constructor.
 */
package net.dralaza.datastructures;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MetricInfoSimple extends MetricInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String sourceProperty = null;
	public String targetProperty = null;

	Set<Parameter> parameters = null;

	static final String DEFAULT_PROPERTY = "rdfs:label";

	@Override
	public String toString() {
		// With name m, properties a and b and no parameters, this gives m(a, b) followed by a
		// newline.
		return name
				+ '(' + sourceProperty + ", " + targetProperty + ')' + '\n' +
				(parameters != null && !parameters.isEmpty() ? parameters : "");
	}

	public MetricInfoSimple(String name, Set<Parameter> parameters,
			String sourceProperty, String targetProperty) {
		this();
		this.name = name;
		this.sourceProperty = sourceProperty;
		this.targetProperty = targetProperty;
		if (parameters == null) {
			parameters = Collections.emptySet();
		}
		else {
			this.parameters = new HashSet<Parameter>();
			for (Parameter parameter : parameters) {
				// Each parameter is copied, so the stored set holds its own Parameter instances,
				// not those of the caller's set.
				this.parameters.add(new Parameter(parameter)
						);
			}
		}
	}

	public MetricInfoSimple(String name, Set<Parameter> parameters) {
		this(name, parameters, DEFAULT_PROPERTY, DEFAULT_PROPERTY);
	}

	@Override
	public MetricInfoSimple clone() {
		return new MetricInfoSimple(this.name, this.parameters,
				this.sourceProperty, this.targetProperty);
	}


	@SuppressWarnings("unused")
	private MetricInfoSimple() {
		this.type = MetricInfo.Type.SIMPLE;
	}


}
