//Stand-in for the server: calls the event handlers plugins register
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    Server server;
    ArrayList<Listener> listeners = new ArrayList<>();

    public PluginManager(Server server) {
	this.server = server;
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
