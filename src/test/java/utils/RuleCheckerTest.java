/*
 * Checks RuleChecker on a turn built from shared document and transaction strings: the full turn
 * must be accepted, and each single change that breaks one rule must be refused with its printed
 * message.
 */
package utils;

import static org.junit.Assert.assertTrue;

import gen.Base;
import gen.PlayerTransaction;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class RuleCheckerTest {

	/**
	 * Player 1 offers nothing and bought a [ 22 ] derivative with raw material from player 2;
	 * player 2 offers [ 105 ] at 0.6 and bought [ 60 ] from player 1 without raw material.
	 */
	public static final String STORE = "[ 1 [ ] [ 2 1 0.4 [ 22 ] [ 22 1 [ x1 x2 x3 ]"
			+ " 232 2 [ x2 x3 x4 ] ] none ] 2 [ 2 none 0.6 [ 105 ] none none ] [ 1 2 0.3 [ 60 ] none none ] ]";
	static final String ACCOUNTS = "[ 1 1.0 ]";
	static final String BUY = "Buy 2 none 0.6 [ 105 ] none none ";
	/**
	 * Type [ 1 ] is the smallest one not on offer, priced at bitCount(1)/8.
	 */
	public static final String CREATE = "Create 1 none 0.125 [ 1 ] none none ";
	/**
	 * Player 1's sale of [ 60 ] to player 2, now carrying raw material.
	 */
	static final String DELIVER = "Deliver 1 2 0.3 [ 60 ] [ 60 1 [ x1 x2 x3 ] ] none ";
	/**
	 * Player 1 finishes its [ 22 ] purchase with the assignment [ x2 x3 x4 ].
	 */
	static final String FINISH = "Finish 2 1 0.4 [ 22 ] [ 22 1 [ x1 x2 x3 ] 232 2 [ x2 x3 x4 ] ]"
			+ " [ x2 x3 x4 ] 0.6667 ";
	public static final String TURN = "1 Alice [ " + BUY + CREATE + DELIVER + FINISH + "]";

	public static void writeDocuments(String store, String accounts) throws IOException {
		Files.writeString(Path.of("store.txt"), store);
		Files.writeString(Path.of("accounts.txt"), accounts);
		// The config sets MPD to 0.1.
		Files.writeString(Path.of("config.txt"), "0.1");
	}

	/**
	 * Checks the turn against the documents and returns what the check printed, then its verdict.
	 */
	static String check(String store, String accounts, String turn) throws Exception {
		writeDocuments(store, accounts);
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			boolean followed = new RuleChecker().isRuleFollowed(Base.parse(turn,
					PlayerTransaction.class));
			return out + " " + followed;
		} finally {
			System.setOut(stdout);
		}
	}

	static void assertRefused(String store, String accounts, String turn, String message)
			throws Exception {
		String result = check(store, accounts, turn);
		// Requires both the message and a false verdict, and uses the full result as the failure
		// message.
		assertTrue(result, result.contains(message) && result.endsWith("false"));
	}

	@Test
	public void turnThatFollowsEveryRuleIsAccepted() throws Exception {
		assertTrue(check(STORE, ACCOUNTS, TURN).endsWith("true"));
		// Player 2's 0.6 offer, reoffered by player 1 at 0.6 minus MPD 0.1, that is 0.5.
		String reoffer = TURN.replace(BUY, "Reoffer 1 none 0.5 [ 105 ] none none ");
		assertTrue(check(STORE, ACCOUNTS, reoffer).endsWith("true"));
	}

	@Test
	public void eachBrokenRuleIsRefusedWithItsMessage() throws Exception {
		String ownSale = STORE.replace("1 [ ]", "1 [ 1 none 0.2 [ 7 ] none none ]");
		assertRefused(STORE, "[ 1 -1.0 ]", TURN, "(Negative account balance.)");
		assertRefused(STORE, ACCOUNTS, TURN.replace(BUY, ""), "(No Buy/Reoffer");
		// The same turn, submitted as player 2.
		assertRefused(STORE, ACCOUNTS, TURN.replace("1 Alice", "2 Bob"), "(Buy/Reoffer from an");
		// A reoffer kept at 0.6 instead of lowered by MPD.
		assertRefused(STORE, ACCOUNTS, TURN.replace(BUY, BUY.replace("Buy 2", "Reoffer 1")),
				"(Incorrect reoffering.)");
		// A price of 0.7 matches no offer.
		assertRefused(STORE, ACCOUNTS, TURN.replace(BUY, BUY.replace("0.6", "0.7")), "(Non-existant derivative");
		assertRefused(ownSale, ACCOUNTS, TURN.replace(BUY, "Buy 1 none 0.2 [ 7 ] none none "),
				"(Player bought from itself.)");
		assertRefused(STORE, ACCOUNTS, TURN.replace(CREATE, ""), "(Player did not create");
		assertRefused(STORE, ACCOUNTS, TURN.replace(CREATE, CREATE + CREATE.replace("[ 1 ]",
				"[ 2 ]")), "(Multiple create transactions.");
		// Only CREATE contains "[ 1 ]", so the created type becomes 105, which is already on
		// offer.
		assertRefused(STORE, ACCOUNTS, TURN.replace("[ 1 ]", "[ 105 ]"), "(Created a derivative of");
		assertRefused(STORE, ACCOUNTS, TURN.replace("0.125", "1.5"), "(Illegally priced");
		assertRefused(STORE, ACCOUNTS, TURN.replace(DELIVER, ""), "(Incorrect raw material");
		assertRefused(STORE, ACCOUNTS, TURN.replace(FINISH, ""), "(Incorrectly finished");
		assertRefused(STORE, ACCOUNTS, TURN.replace("0.6667", "0.5"), "(Incorrect quality");
	}
}
