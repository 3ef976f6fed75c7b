/*
 * Serializable, final name-value pair with a required flag; the copy constructor duplicates all
 * three fields, and toHTMLString joins many parameters for display.
 */
package net.dralaza.datastructures;

import java.io.Serializable;
import java.util.Set;

public final class Parameter implements Serializable {

	private static final long serialVersionUID = 1L;

	String name;
	String value;
	boolean required;
	
	@SuppressWarnings("unused")
	private Parameter() {}

	public Parameter(String name, String value, boolean required) {
		this.name = name;
		this.value = value;
		this.required = required;
	}

	public Parameter(Parameter parameter) {
		this(parameter.name, parameter.value, parameter.required);
	}

	/**
	 * Joins each parameter's toString with <br/> in the set's iteration order and drops the last
	 * separator: parameters A and B give A<br/>B, and an empty set gives an empty result.
	 */
	static String toHTMLString(Set<Parameter> parameters) {
		StringBuffer sb = new StringBuffer();

		for (Parameter parameter : parameters) {
			sb.append(parameter + "<br/>");
		}

		// strip the trailing line break
		if (sb.length() == 0) {
			return "";
		}
		return sb.substring(0, sb.length() - "<br/>".length());
	}

	@Override
	public String toString() {
		return "Parameter [name=" + name + ", value=" + value + ", required="
				+ required + "]";
	}
}
