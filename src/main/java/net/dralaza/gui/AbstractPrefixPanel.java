/*
 * Contract for a component that exposes a map of prefixes for reading and replacing, and saves or
 * restores its state through Java object streams.
 */
package net.dralaza.gui;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public interface AbstractPrefixPanel {

	public Map<String, String> getPrefixes();
	public void setPrefixes(Map<String, String> prefixes);

	void saveState(ObjectOutputStream out) throws IOException;
	void loadState(ObjectInputStream in) throws IOException, ClassNotFoundException;
}
