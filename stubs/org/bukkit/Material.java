//Stand-in for the Bukkit API
package org.bukkit;

/**
 * Only some of Bukkit's materials, so ids Bukkit knows may give null here.
 */
public enum Material {
    AIR(0), STONE(1), SAPLING(6), POWERED_RAIL(27), DETECTOR_RAIL(28), LONG_GRASS(31), DEAD_BUSH(32),
    YELLOW_FLOWER(37), RED_ROSE(38), BROWN_MUSHROOM(39), RED_MUSHROOM(40), TORCH(50), REDSTONE_WIRE(55),
    CROPS(59), SIGN_POST(63), LADDER(65), RAILS(66), WALL_SIGN(68), LEVER(69), STONE_PLATE(70),
    WOOD_PLATE(72), REDSTONE_TORCH_OFF(75), REDSTONE_TORCH_ON(76), STONE_BUTTON(77), SNOW(78),
    SUGAR_CANE_BLOCK(83), FENCE(85), TRAP_DOOR(96), PUMPKIN_STEM(104), MELON_STEM(105), VINE(106),
    WATER_LILY(111), NETHER_WARTS(115), TRIPWIRE_HOOK(131), TRIPWIRE(132), FEATHER(288), DIODE(356),
    NETHER_STALK(372);
    int id;

    Material(int id) {
	this.id = id;
    }

    public static Material getMaterial(int id) {
	for (Material material : values())
	    if (material.id == id)
		return material;
	return null;
    }
}
