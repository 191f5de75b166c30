/*
 * Stores player nicks in a Nicks table over JDBC, reached through a MySQL host and database or a
 * SQLite file. startConnection must run first to open the connection and create the table. Every
 * lookup and insert then goes through query.
 */
package me.velledor;

import java.io.File;
import java.sql.*;

import org.bukkit.entity.Player;

public class SQL {

	public enum SQLType { MySQL, SQLite }

	String url, user, password;
	Connection connection;

	public SQL(String user, String password, String host, String database, SQLType type, Main plugin){
		url = "jdbc:mysql://" + host + "/" + database;
		this.user = user;
		this.password = password;
	}

	public SQL(String name, File folder, SQLType type, Main plugin){
		url = "jdbc:sqlite:" + folder + "/" + name + ".db";
	}

	public void startConnection(){
		try {
			connection = DriverManager.getConnection(url, user, password);
			connection.createStatement().execute("CREATE TABLE IF NOT EXISTS Nicks (Nick VARCHAR(16))");
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean hasLoggedBefore(String nick){
		return query("SELECT Nick FROM Nicks WHERE LOWER(Nick) = ?", nick) != null;
	}

	public String getNick(Player player){
		return query("SELECT Nick FROM Nicks WHERE LOWER(Nick) = ?", player.getName().toLowerCase());
	}

	public void setNickPlayer(Player player){
		query("INSERT INTO Nicks VALUES (?)", player.getName());
	}

	/**
	 * Binds value to the one placeholder. An INSERT gives no result set, so this returns null; a
	 * SELECT returns the first column of its first row, or null when no row matches.
	 */
	private String query(String sql, String value){
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setString(1, value);
			ps.execute();
			ResultSet rs = ps.getResultSet();
			return rs != null && rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}
}
