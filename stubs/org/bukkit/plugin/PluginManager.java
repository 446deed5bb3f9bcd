//Stand-in for the server: loads plugins, calls their event handlers
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    Server server;
    ArrayList<Listener> listeners = new ArrayList<>();

    public PluginManager(Server server) {
	this.server = server;
    }

    /**
     * Bukkit's takes a plugin jar file; this takes the plugins folder and reads plugin.yml from
     * the classpath.
     */
    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
	Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	JavaPlugin plugin = (JavaPlugin)Class.forName(description.get("main")).newInstance();
	plugin.server = server;
	plugin.dataFolder = new File(pluginsFolder, description.get("name"));
	plugin.onEnable();
	return plugin;
    }

    public void registerEvents(Listener listener, Object plugin) {
	listeners.add(listener);
    }

    public void callEvent(Object event) throws Exception {
	for (Listener listener : listeners)
	    for (Method method : listener.getClass().getDeclaredMethods())
		if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
		    method.setAccessible(true);
		    method.invoke(listener, event);
		}
    }
}
