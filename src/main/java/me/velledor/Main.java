/*
 * Keeps each player name's letter case fixed across joins, against a store picked at startup:
 * MySQL when MySQL.Ativar is true, otherwise a bundled SQLite file. A join with a known name in
 * different case is kicked; an unknown one gets recorded.
 */
package me.velledor;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	public SQL sql;
	/**
	 * Static and set in onEnable before any join, so the kick message can fill {server}.
	 */
	static String servername;
	
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		servername = getConfig().getString("Servidor");
		if(!(getConfig().getBoolean("MySQL.Ativar"))) {
			File db = new File(getDataFolder().getAbsolutePath(), "Nicks.db");
			if (!db.exists()) {
				saveResource("Nicks.db", true);
			}
		}
		if(getConfig().getBoolean("MySQL.Ativar")) {
			String user = getConfig().getString("MySQL.User");
			String password = getConfig().getString("MySQL.Password");
			String host = getConfig().getString("MySQL.Host");
			String database = getConfig().getString("MySQL.Database");
			sql = new SQL(user, password, host, database, SQL.SQLType.MySQL, this);
			sql.startConnection();
		} else {
			sql = new SQL("Nicks", getDataFolder(), SQL.SQLType.SQLite, this);
			sql.startConnection();
		}
	}

	@EventHandler (priority = EventPriority.HIGHEST)
	public void PlayerJoinEvent(PlayerJoinEvent e) {
		// Looked up in lower case, so "Steve" and "steve" hit one record; the equals below is
		// case-sensitive, kicking "steve" when "Steve" is stored.
		if(sql.hasLoggedBefore((e.getPlayer().getName()).toLowerCase())) {
		String correctnick = sql.getNick(e.getPlayer());
			if (!(e.getPlayer().getName()).equals(correctnick)) {
					// "&" becomes "§" for colour codes before the placeholders are filled.
					e.getPlayer().kickPlayer(getConfig().getString("Kick").replace("&", "§").replace("{correct}", correctnick).replace("{server}", servername).replace("{nick}", e.getPlayer().getName()));
			}
		} else {
			sql.setNickPlayer(e.getPlayer());
		}
	}
}
