// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit {
	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * Registers nothing, unlike Bukkit.
	 */
	public void registerEvents(Object listener, Object plugin) {}
}
