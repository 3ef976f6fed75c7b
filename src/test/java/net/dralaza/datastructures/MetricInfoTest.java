/*
 * Checks three things about metric objects. Cloning a simple metric copies its parameters into new
 * objects while keeping its name, type and text form. Cloning a composite metric keeps it
 * composite. A parameter set renders as HTML with line breaks between entries. Each test builds
 * its own objects, so no state is shared between them.
 */
package net.dralaza.datastructures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MetricInfoTest {

	@Test
	void simpleCloneCopiesParametersAndKeepsTheRest() {
		Parameter parameter = new Parameter("threshold", "0.8", true);
		// Set.of holds exactly one parameter, so calling iterator().next() on the original and on
		// the clone picks the matching pair.
		MetricInfoSimple metric = new MetricInfoSimple("levenshtein", Set.of(parameter));
		MetricInfoSimple clone = metric.clone();

		// assertNotSame shows the clone holds a new parameter object, and the toString check below
		// shows that copy keeps the name, value and required flag.
		assertNotSame(metric.parameters.iterator().next(), clone.parameters.iterator().next());
		assertEquals(parameter.toString(), clone.parameters.iterator().next().toString());
		assertEquals(MetricInfo.Type.SIMPLE, clone.type);
		// The expected text shows rdfs:label for both properties when none are passed, followed by
		// the parameter set on a second line.
		assertEquals("levenshtein(rdfs:label, rdfs:label)\n"
				+ "[Parameter [name=threshold, value=0.8, required=true]]", clone.toString());
		// With a null parameter set, the expected text ends right after the newline.
		assertEquals("trigrams(a, b)\n", new MetricInfoSimple("trigrams", null, "a", "b").clone()
				.toString());
	}

	@Test
	void compositeCloneStaysComposite() {
		MetricInfoComposite clone = new MetricInfoComposite("max").clone();
		assertEquals(MetricInfo.Type.COMPOSITE, clone.type);
		assertEquals("max", clone.toString());
	}

	@Test
	void parametersJoinWithLineBreaks() {
		// LinkedHashSet keeps insertion order, so the joined string is fixed to a before b.
		Set<Parameter> parameters = new LinkedHashSet<Parameter>();
		// An empty set gives an empty string, with no separator.
		assertEquals("", Parameter.toHTMLString(parameters));
		parameters.add(new Parameter("a", "1", true));
		parameters.add(new Parameter("b", "2", false));
		assertEquals("Parameter [name=a, value=1, required=true]<br/>"
				+ "Parameter [name=b, value=2, required=false]", Parameter.toHTMLString(parameters));
	}
}
