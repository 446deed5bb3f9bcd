//Stand-in for the Bukkit API
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    World world;
    int x, y, z;

    public Block(World world, int x, int y, int z) {
	this.world = world;
	this.x = x;
	this.y = y;
	this.z = z;
    }

    public Material getType() {
	return world.getType(x, y, z);
    }

    /**
     * Always the block below; face is ignored, unlike in Bukkit.
     */
    public Block getRelative(BlockFace face) {
	return new Block(world, x, y - 1, z);
    }
}
