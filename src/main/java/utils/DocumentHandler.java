/*
 * Each document maps to one gen class read by Base.parse, and the turn is written with print, so
 * it parses back as a PlayerTransaction. Every failure surfaces as an unchecked exception.
 */
package utils;

import gen.Accounts;
import gen.Base;
import gen.Config;
import gen.ParseException;
import gen.PlayerTransaction;
import gen.Store;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the game's documents from the working directory and writes the player's turn there.
 */
public class DocumentHandler {

	public static Store getStore() {
		return read("store.txt", Store.class);
	}

	public static Config getConfig() {
		return read("config.txt", Config.class);
	}

	public static Accounts getAccounts() {
		return read("accounts.txt", Accounts.class);
	}

	public static void commitPlayerTransaction(PlayerTransaction playerTrans) {
		try {
			// Files.writeString creates the file or replaces its contents with the printed turn.
			Files.writeString(Path.of("playertrans.txt"), playerTrans.print());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	static <T> T read(String file, Class<T> c) {
		try {
			// A malformed document becomes an IllegalStateException that names the file and wraps
			// the ParseException.
			return Base.parse(Files.readString(Path.of(file)), c);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ParseException e) {
			throw new IllegalStateException("Malformed " + file, e);
		}
	}
}
