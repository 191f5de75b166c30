// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public abstract void onEnable();

	public File getDataFolder() {
		return new File("plugins", getClass().getSimpleName());
	}

	/**
	 * This only creates the data folder, whereas Bukkit also copies the resource there.
	 */
	public void saveResource(String path, boolean replace) {
		getDataFolder().mkdirs();
	}

	public void saveDefaultConfig() {}

	public JavaPlugin getConfig() {
		return this;
	}

	public String getString(String path) {
		Object value = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		for (String key : path.split("\\.")) {
			value = ((java.util.Map) value).get(key);
		}
		return value == null ? null : "" + value;
	}

	public boolean getBoolean(String path) {
		return "true".equals(getString(path));
	}
}
