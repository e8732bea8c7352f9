// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	STAINED_CLAY, STAINED_GLASS_PANE
}
