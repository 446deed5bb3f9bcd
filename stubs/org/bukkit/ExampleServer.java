//The example start: does the server's part around SpringStep
package org.bukkit;

import java.io.File;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
	Server server = new Server();
	JavaPlugin plugin = server.getPluginManager().loadPlugin(new File("target/plugins"));
	World world = new World();
	world.setType(0, 0, 0, Material.STONE);
	Player player = new Player("Steve");
	player.location = new Location(world, 0, 1, 0);
	player.permissions.add("SpringStep.use");
	player.getInventory().addItem(new ItemStack(Material.FEATHER, 3));
	server.players.add(player);
	server.getScheduler().tick();
	player.location = new Location(world, 0, 3, 0);
	server.getPluginManager().callEvent(new PlayerToggleSneakEvent(player));
	player.sneaking = true;
	System.out.println("Velocity " + player.getVelocity() + ", food " + player.getFoodLevel() + ", items " + player.getInventory());
	EntityDamageEvent fall = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, 2);
	server.getPluginManager().callEvent(fall);
	System.out.println("Damage " + fall.getDamage());
	plugin.onDisable();
    }
}
