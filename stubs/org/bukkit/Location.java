//Stand-in for the Bukkit API
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    World world;
    double x, y, z;

    public Location(World world, double x, double y, double z) {
	this.world = world;
	this.x = x;
	this.y = y;
	this.z = z;
    }

    public Block getBlock() {
	return new Block(world, (int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
    }
}
