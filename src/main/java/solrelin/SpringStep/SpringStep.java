/*
 * Holds the shared state the listener reads: the set of player names allowed one double jump, the
 * set of materials that do not count as ground, and the jump and roll settings. onEnable creates
 * both sets and the scheduler before building the listener, because the listener's constructor
 * uses sched to start its per-tick task. Settings get hard-coded defaults first, then are
 * overwritten from the plugin config.
 */
package solrelin.SpringStep;

import java.util.HashSet;

import org.bukkit.Material;
import org.bukkit.configuration.Configuration;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class SpringStep extends JavaPlugin {
    BukkitScheduler sched;
    /**
     * Filled with player names by the listener's per-tick task whenever the player stands on a
     * block outside jumpMats, and emptied of a name when that player double jumps, so each landing
     * grants one jump.
     */
    HashSet<String> canDoubJump;
    HashSet<Material> jumpMats;
    Boolean autoRoll;
    Boolean jumpUsesHunger;
    Boolean jumpUsesItem;
    int hungerVal;
    Material jumpItem;
    int itemAmount;

    public void onEnable() {
	System.out.println("[SpringStep] Enabled!");
	//Initialize jumpMats hashset
	jumpMats = new HashSet<Material>();
	//Initialize canDoubJump hashset
        canDoubJump = new HashSet<String>();
	//Initialize scheduler object, makes it easier to get to
	sched = this.getServer().getScheduler();
	//Register the listener
        getServer().getPluginManager().registerEvents(new SSListener(this), this);
	//Gotta fill that hashset!
	populateMats();
	//Hard-coded default preferences.
	autoRoll = true;
	jumpUsesHunger = false;
	jumpUsesItem = false;
	hungerVal = 1;
	jumpItem = Material.FEATHER;
	itemAmount = 1;
	//Check if the data folder exists.
	if (this.getDataFolder().exists()) {
	    loadConfig();
	}
	//If not, create a config
	else {
	    // Without a data folder, the defaults are written to disk first, so the following load
	    // reads them back.
	    createConfig();
	    loadConfig();
	}
    }
    
    public void onDisable() {
	System.out.println("[SpringStep] Disabled.");
    }

    public void createConfig() {
	Configuration config = this.getConfig();
	config.set("Auto-Roll", true);
	config.set("Jump Expends Hunger", false);
	config.set("Hunger", 1);
	config.set("Jump Expends Item", false);
	// The item is stored as a numeric material id, which loadConfig turns back into a Material.
	config.set("Item", 288);
	config.set("Item Amount", 1);
	saveConfig();
    }

    public void loadConfig() {
	Configuration config = this.getConfig();
	// Each fallback matches the hard-coded value in onEnable, so a missing key keeps the same
	// behaviour.
	autoRoll = config.getBoolean("Auto-Roll", true);
	jumpUsesHunger = config.getBoolean("Jump Expends Hunger", false);
	// Each jump subtracts this from food level, and is refused below zero: food 1 with Hunger 2
	// gives -1.
	hungerVal = config.getInt("Hunger", 1);
	jumpUsesItem = config.getBoolean("Jump Expends Item", false);
	jumpItem = Material.getMaterial(config.getInt("Item", 288));
	itemAmount = config.getInt("Item Amount", 1);
    }

    //Materials that don't count as ground; a double jump is allowed while over one of these
    private void populateMats() {
	// Air is included so a player in mid-air counts as over a jump material.
	jumpMats.add(Material.AIR);
	jumpMats.add(Material.BROWN_MUSHROOM);
	jumpMats.add(Material.CROPS);
	jumpMats.add(Material.DEAD_BUSH);
	jumpMats.add(Material.DETECTOR_RAIL);
	jumpMats.add(Material.DIODE);
	jumpMats.add(Material.FENCE);
	jumpMats.add(Material.LADDER);
	jumpMats.add(Material.LEVER);
	jumpMats.add(Material.LONG_GRASS);
	jumpMats.add(Material.MELON_STEM);
	jumpMats.add(Material.NETHER_STALK);
	jumpMats.add(Material.NETHER_WARTS);
	jumpMats.add(Material.POWERED_RAIL);
	jumpMats.add(Material.PUMPKIN_STEM);
	jumpMats.add(Material.RAILS);
	jumpMats.add(Material.RED_ROSE);
	jumpMats.add(Material.REDSTONE_WIRE);
	jumpMats.add(Material.REDSTONE_TORCH_ON);
	jumpMats.add(Material.REDSTONE_TORCH_OFF);
	jumpMats.add(Material.RED_MUSHROOM);
	jumpMats.add(Material.SAPLING);
	jumpMats.add(Material.SIGN_POST);
	jumpMats.add(Material.STONE_BUTTON);
	jumpMats.add(Material.STONE_PLATE);
	jumpMats.add(Material.SUGAR_CANE_BLOCK);
	jumpMats.add(Material.SNOW);
	jumpMats.add(Material.TORCH);
	jumpMats.add(Material.TRAP_DOOR);
	jumpMats.add(Material.TRIPWIRE);
	jumpMats.add(Material.TRIPWIRE_HOOK);
	jumpMats.add(Material.VINE);
	jumpMats.add(Material.WALL_SIGN);
	jumpMats.add(Material.WATER_LILY);
	jumpMats.add(Material.WOOD_PLATE);
	jumpMats.add(Material.YELLOW_FLOWER);
    }
}
