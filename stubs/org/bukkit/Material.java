// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public enum Material {
	STAINED_CLAY, STAINED_GLASS_PANE
}
