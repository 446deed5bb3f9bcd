//Stand-in for the server
package org.bukkit;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public ArrayList<Player> players = new ArrayList<>();
    BukkitScheduler scheduler = new BukkitScheduler();
    PluginManager pluginManager = new PluginManager(this);

    public ArrayList<Player> getOnlinePlayers() {
	return players;
    }

    public BukkitScheduler getScheduler() {
	return scheduler;
    }

    public PluginManager getPluginManager() {
	return pluginManager;
    }
}
