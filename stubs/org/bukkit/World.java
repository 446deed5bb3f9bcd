//Stand-in for the server: a world's blocks, AIR where none is set
package org.bukkit;

import java.util.HashMap;

public class World {
    HashMap<String, Material> types = new HashMap<>();

    public void setType(int x, int y, int z, Material type) {
	types.put(x + " " + y + " " + z, type);
    }

    public Material getType(int x, int y, int z) {
	return types.getOrDefault(x + " " + y + " " + z, Material.AIR);
    }
}
