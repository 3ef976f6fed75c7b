package net.dralaza.algorithms;

/**
 * One rated example pair: two resource URLs and how correct a link between them is, from -1.0 to
 * 1.0.
 */
public class Example {
	public String url1;
	public String url2;
	public double correctness;

	public Example(String url1, String url2, double correctness) {
		this.url1 = url1;
		this.url2 = url2;
		this.correctness = correctness;
	}
}
