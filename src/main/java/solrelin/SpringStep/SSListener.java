package solrelin.SpringStep;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

/**
 * Gives one double jump per landing. A tick task arms players standing on ground, and starting to
 * sneak while over a jumpMats block spends the jump. Bukkit fires the toggle event before
 * isSneaking changes, so !isSneaking means the player is starting to sneak.
 */
public class SSListener implements Listener {
    SpringStep ss;
    Random rand;

    public SSListener (SpringStep plugin) {
	ss = plugin;
	rand = new Random();
	startListener();
    }

    /**
     * Delay and period are both 1 tick. Names stay in canDoubJump until a jump removes them, so
     * the jump stays armed until used.
     */
    void startListener() {
	//Run every tick
	ss.sched.scheduleSyncRepeatingTask(ss, new Runnable() {
	    @Override
		public void run() {
		//Repeat for every online player
		for (Player player : ss.getServer().getOnlinePlayers()) {
		    String name = player.getName();
		    //Get the block the player is standing on.
		    Block onBlock = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
		    //Get the type of block the player is standing on.
		    Material onMat = onBlock.getType();
		    //If the materials isn't one of the listed jump mats under jumpMats, and the player isn't already in the canDoubJump list, and if the player has permission to use the plugin
		    if (!ss.jumpMats.contains(onMat) && !ss.canDoubJump.contains(name) && player.hasPermission("SpringStep.use"))
			//Add them to the list
			ss.canDoubJump.add(name);
		}
	    }
	}, 1L, 1L);
    }

    //On toggle sneak
    @EventHandler void onPlayerToggleSneakEvent (PlayerToggleSneakEvent e) {
	//Get the player
	Player player = e.getPlayer();
	//Get their name
	String name = player.getName();
	//Get the block under the player
	Material onMat = player.getLocation().getBlock().getRelative(BlockFace.DOWN).getType();
	//If the block under the player is one of the materials to jump from
	if ((ss.jumpMats.contains(onMat)) &&
	    //And the person is in the canDoubJump list
	    (ss.canDoubJump.contains(name)) &&
	    //And they're not crouching?
	    !player.isSneaking()) {
	    //If the player uses hunger but not an item
	    if (ss.jumpUsesHunger && !ss.jumpUsesItem) {
		//Refuse if the food level would drop below 0
		if (player.getFoodLevel() - ss.hungerVal < 0) {
		    player.sendMessage(ChatColor.RED + "You don't have the energy to double jump.");
		    // Returning here leaves the name in canDoubJump, so the player can retry while still
		    // airborne.
		    return;
		}	    
		// Food may reach exactly 0. For example, food 3 with hungerVal 3 is allowed.
		player.setFoodLevel(player.getFoodLevel() - ss.hungerVal);
	    }
	    //if the player uses an item but not hunger
	    if (ss.jumpUsesItem && !ss.jumpUsesHunger) {
		//If the player has the specified amount of the object
		if (!player.getInventory().contains(ss.jumpItem, ss.itemAmount)) {
		    player.sendMessage(ChatColor.RED + "You don't have the components to double jump.");
		    return;
		}
		// This only runs after contains() confirmed at least itemAmount, so the full amount is
		// taken.
		player.getInventory().removeItem(new ItemStack(ss.jumpItem, ss.itemAmount));
	    }
	    // Both checks run before either cost is taken, so a refused jump spends neither food nor
	    // items.
	    if (ss.jumpUsesItem && ss.jumpUsesHunger) {
		//Refuse if the food level would drop below 0
		if (player.getFoodLevel() - ss.hungerVal < 0) {
		    player.sendMessage(ChatColor.RED + "You don't have the energy to double jump.");
		    return;
		}
		//If the player has the specified amount of the object
		if (!player.getInventory().contains(ss.jumpItem, ss.itemAmount)) {
		    player.sendMessage(ChatColor.RED + "You don't have the components to double jump.");
		    return;
		}
		player.setFoodLevel(player.getFoodLevel() - ss.hungerVal);
		player.getInventory().removeItem(new ItemStack(ss.jumpItem, ss.itemAmount));
	    }
	    //Get the player's velocity
	    Vector vel = player.getVelocity();
	    //Set x constant
	    double x = vel.getX();
	    // Horizontal momentum is kept and vertical speed is replaced with 0.8, so the boost is the
	    // same whether rising or falling.
	    double z = vel.getZ();
	    //y is replaced by a fixed upward velocity
	    double y = 0.8;
	    //Make the velocity change official!
	    player.setVelocity(new Vector(x, y, z));
	    //Remove the player from the double jump list
	    ss.canDoubJump.remove(name);
	}
    }
    
    /**
     * The roll needs sneaking or autoRoll, plus permission. Damage is truncated to int, and the
     * chance drops 5% per point above 2. For damage 10 the chance is 60: rolls 1-60 cancel the
     * damage, 61-65 halve it to 5, and 66-100 take it in full. Halving is integer division, so 7
     * becomes 3. At 22 only rolls 1-5 halve, and from 23 up the full damage always applies.
     */
    @EventHandler void onEntityDamageEvent(EntityDamageEvent e) {
	//Get the entity taking damage
	Entity ent = e.getEntity();
	//Check if it's a player
	if ((ent instanceof Player) &&
	    //Check if they took fall damage
	    (e.getCause().equals(EntityDamageEvent.DamageCause.FALL))) {
	    Player player = (Player)ent;
	    //Check if autoRoll is on, or the player is sneaking. Also of course, check if they have permission
	    if ((player.isSneaking() || ss.autoRoll) &&
		(player.hasPermission("SpringStep.use"))) {
		//Base chance at 100%
		float successRate = 100f;
		//Use the fall damage as the fall height
		int fallHeight = (int)e.getDamage();
		//If fall height is higher than 2
		if (fallHeight > 2) {
		    //Lose 5% chance per point above 2
		    float scale = (fallHeight - 2) * 5;
		    //Apply scale to successRate
		    successRate = successRate - scale;
		}
		//Get random int from 1 to 100
		int rollTry = rand.nextInt(100) + 1;
		//If that's less or equal to successRate
		if (rollTry <= successRate) {
		    //Set the damage to 0
		    e.setDamage(0);
		    //Send the affirmative message
		    player.sendMessage(ChatColor.AQUA + "You roll with the fall!");
		}
	    //If that's less than or equal to (successRate + 5)
		else if (rollTry <= successRate + 5) {
		    //Halve the damage
		    e.setDamage(fallHeight / 2);
		    //A tough luck but could've been worse message is sent.
		    player.sendMessage(ChatColor.BLUE + "You roll with the fall, but stumble and still feel a pang in your legs.");
		}
		//Or else you didn't roll right and take the full damage
		else {
		    //Send the failure message
		    player.sendMessage(ChatColor.RED + "You unsuccessfully try to roll with the fall and hit the ground normally.");
		}
	    }
	}
    }
}
