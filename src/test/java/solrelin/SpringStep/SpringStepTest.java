/*
 * Drives the SpringStep plugin through the stub server. Each test gets a fresh server, a world
 * with one stone block at the origin and a permitted player, then loads the plugin into a
 * temporary plugins folder. jump runs one scheduler tick at a chosen height, then fires a sneak
 * toggle in the air. fall fires a damage event and reads back the damage left after the listeners.
 * The tests cover the config file, double jumps, their costs and fall rolls.
 */
package solrelin.SpringStep;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class SpringStepTest {
    /**
     * JUnit deletes this folder after each test, so each test starts without a config.yml.
     */
    @Rule public TemporaryFolder plugins = new TemporaryFolder();
    Server server = new Server();
    World world = new World();
    Player player = new Player("Alex");
    SpringStep ss;

    @Before public void load() throws Exception {
	world.setType(0, 0, 0, Material.STONE);
	player.permissions.add("SpringStep.use");
	server.players.add(player);
	ss = (SpringStep)server.getPluginManager().loadPlugin(plugins.getRoot());
    }

    //A tick at height y (1: on stone), then sneaking in the air: thrown up?
    boolean jump(int y) throws Exception {
	player.location = new Location(world, 0, y, 0);
	// At y=1 the block below the player is the stone at (0,0,0); at y=3 it is air.
	server.getScheduler().tick();
	player.location = new Location(world, 0, 3, 0);
	player.setVelocity(new Vector(0.3, -1, 0.2));
	server.getPluginManager().callEvent(new PlayerToggleSneakEvent(player));
	// Exactly 0.8 means a jump; an untouched -1 means none.
	return player.getVelocity().getY() == 0.8;
    }

    double fall(EntityDamageEvent.DamageCause cause, int damage) throws Exception {
	EntityDamageEvent event = new EntityDamageEvent(player, cause, damage);
	server.getPluginManager().callEvent(event);
	return event.getDamage();
    }

    @Test public void firstStartWritesConfigLaterStartsReadIt() throws Exception {
	Path config = plugins.getRoot().toPath().resolve("SpringStep/config.yml");
	assertEquals("Auto-Roll: true\nJump Expends Hunger: false\nHunger: 1\nJump Expends Item: false\nItem: 288\nItem Amount: 1\n",
		     new String(Files.readAllBytes(config)));
	Files.write(config, "Hunger: 5".getBytes());
	assertEquals(5, ((SpringStep)new Server().getPluginManager().loadPlugin(plugins.getRoot())).hungerVal);
    }

    @Test public void doubleJumpOncePerLanding() throws Exception {
	assertTrue(jump(1));
	assertEquals("0.3,0.8,0.2", player.getVelocity().toString());
	// A tick in the air does not restore the jump; a tick at y=1 does.
	assertFalse(jump(3));
	assertTrue(jump(1));
    }

    @Test public void noJumpWithoutPermissionOrWhenSneaking() throws Exception {
	player.permissions.clear();
	assertFalse(jump(1));
	assertEquals(2, fall(FALL, 2), 0);
	player.permissions.add("SpringStep.use");
	player.sneaking = true;
	assertFalse(jump(1));
    }

    @Test public void hungerCost() throws Exception {
	ss.jumpUsesHunger = true;
	ss.hungerVal = 5;
	assertTrue(jump(1));
	assertEquals(15, player.getFoodLevel());
	player.setFoodLevel(4);
	// Food 4 is below the cost of 5: no jump, nothing taken.
	assertFalse(jump(1));
	assertEquals(4, player.getFoodLevel());
    }

    @Test public void itemCost() throws Exception {
	ss.jumpUsesItem = true;
	ss.itemAmount = 2;
	player.getInventory().addItem(new ItemStack(Material.FEATHER, 3));
	assertTrue(jump(1));
	assertEquals("{FEATHER=1}", player.getInventory().toString());
	assertFalse(jump(1));
    }

    @Test public void bothCostsOrNone() throws Exception {
	ss.jumpUsesHunger = ss.jumpUsesItem = true;
	player.getInventory().addItem(new ItemStack(Material.FEATHER, 1));
	assertTrue(jump(1));
	assertFalse(jump(1));
	// The failed second jump leaves food at 19; the stub keeps the emptied entry as FEATHER=0.
	assertEquals("19 {FEATHER=0}", player.getFoodLevel() + " " + player.getInventory());
    }

    @Test public void rollOnFallWithAutoRollOrSneaking() throws Exception {
	ss.autoRoll = false;
	assertEquals(2, fall(FALL, 2), 0);
	player.sneaking = true;
	assertEquals(0, fall(FALL, 2), 0);
	assertEquals(2, fall(LAVA, 2), 0);
    }

    @Test public void rollWorseTheHigherTheFall() throws Exception {
	Set<Double> left = new HashSet<>();
	for (int i = 0; i < 1000; i++) {
	    assertEquals(23, fall(FALL, 23), 0);
	    left.add(fall(FALL, 21));
	}
	// All three outcomes must show up in 1000 tries; 23 is never reduced.
	assertEquals(new HashSet<>(Arrays.asList(0.0, 10.0, 21.0)), left);
    }
}
