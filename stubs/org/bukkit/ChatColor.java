//Stand-in for the Bukkit API
package org.bukkit;

public enum ChatColor {
    /**
     * Bukkit has many more colours than these three.
     */
    AQUA('b'), BLUE('9'), RED('c');
    char code;

    ChatColor(char code) {
	this.code = code;
    }

    public String toString() {
	return "\u00a7" + code;
    }
}
