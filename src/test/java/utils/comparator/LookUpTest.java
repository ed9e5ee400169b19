/*
 * Checks lookups on parsed documents: an account by player ID, a store pair by player ID, and
 * Create transactions by type.
 */
package utils.comparator;

import static org.junit.Assert.assertEquals;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Accounts;
import gen.Base;
import gen.Create;
import gen.Pair;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Store;
import gen.Transaction;

import org.junit.Test;

import utils.RuleCheckerTest;

public class LookUpTest {

	@Test
	public void comparatorsPickTheAskedPlayerAndType() throws Exception {
		Accounts accts = Base.parse("[ 1 0.5 2 0.7 ]", Accounts.class);
		// The probe's 0.0 matches neither stored amount, so finding 0.7 requires the comparator to
		// match by player ID.
		assertEquals(0.7, accts.accounts.find(new PlayerAccountComparator(
				new Pair<PlayerID, Double>(new PlayerID(2), 0.0))).b, 0);
		Store store = Base.parse(RuleCheckerTest.STORE, Store.class);
		assertEquals(new PlayerID(2), store.stores.find(new PlayerStoreComparator(
				new PlayerID(2))).a);
		List<Transaction> creates = Base.parse(RuleCheckerTest.TURN, PlayerTransaction.class)
				.transactions.filter(new TransactionComparatorByTType(new Create()));
		assertEquals(1, creates.length());
		// The turn holds one Create, and it prints back exactly as written.
		assertEquals(RuleCheckerTest.CREATE, creates.top().print());
	}
}
