//Stand-in for the Bukkit API: settings by name
package org.bukkit.configuration;

import java.util.LinkedHashMap;

public class Configuration extends LinkedHashMap<String, Object> {
    public void set(String path, Object value) {
	put(path, value);
    }

    public boolean getBoolean(String path, boolean def) {
	return get(path) instanceof Boolean ? (Boolean)get(path) : def;
    }

    /**
     * Only Integer counts; Bukkit takes any Number.
     */
    public int getInt(String path, int def) {
	return get(path) instanceof Integer ? (Integer)get(path) : def;
    }
}
