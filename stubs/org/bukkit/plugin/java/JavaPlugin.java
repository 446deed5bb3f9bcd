//Stand-in for the Bukkit API
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Server server;
    public File dataFolder;
    Configuration config;

    public Server getServer() {
	return server;
    }

    public File getDataFolder() {
	return dataFolder;
    }

    /**
     * Unlike Bukkit, no defaults come from a bundled config.yml; only the data folder's file is
     * read.
     */
    public Configuration getConfig() {
	if (config == null) {
	    config = new Configuration();
	    File file = new File(dataFolder, "config.yml");
	    if (file.exists())
		try (FileReader in = new FileReader(file)) {
		    config.putAll(new Yaml().load(in));
		} catch (IOException e) {
		    throw new RuntimeException(e);
		}
	}
	return config;
    }

    public void saveConfig() {
	DumperOptions options = new DumperOptions();
	options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
	dataFolder.mkdirs();
	try (FileWriter out = new FileWriter(new File(dataFolder, "config.yml"))) {
	    new Yaml(options).dump(getConfig(), out);
	} catch (IOException e) {
	    throw new RuntimeException(e);
	}
    }

    public abstract void onEnable();

    public abstract void onDisable();
}
