/*
 * Mutable holder for one property: its URI, two boolean flags, a language tag and a data type, all
 * set together by the constructor and listed by toString.
 */
package net.dralaza.datastructures;

public class Property {
	public String uri;
	public boolean isTypedProperty;
	public boolean isURI;
	public String languageTag;
	public String dataType;

	public Property(String uri, boolean isTypedProperty, boolean isURI,
			String languageTag, String dataType) {
		super();
		this.uri = uri;
		this.isTypedProperty = isTypedProperty;
		this.isURI = isURI;
		this.languageTag = languageTag;
		this.dataType = dataType;
	}

	@Override
	public String toString() {
		return "Property [uri=" + uri + ", IS_TYPED_PROPERTY="
				+ isTypedProperty + ", isURI=" + isURI + ", languageTag="
				+ languageTag + ", dataType=" + dataType + "]";
	}
}
