/*
 * Runs a full turn for player 1 against the shared test store, then checks the written
 * playertrans.txt: one Create, the expected raw material, a consistent quality, a Buy or Reoffer,
 * and a passing rule check.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Base;
import gen.Buy;
import gen.Create;
import gen.Deliver;
import gen.Finish;
import gen.FinishedProduct;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Transaction;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import utils.ComputeQuality;
import utils.RuleChecker;
import utils.RuleCheckerTest;
import utils.comparator.TransactionComparatorByTType;

public class PlayerProcessorTest {

	@Test
	public void turnTakesEveryStepWithinTheRules() throws Exception {
		// Writes store.txt, accounts.txt and config.txt into the working directory before the turn
		// reads them.
		RuleCheckerTest.writeDocuments(RuleCheckerTest.STORE, "[ 1 1.0 ]");
		PlayerProcessor.main(new String[] { "1", "Alice" });
		PlayerTransaction turn = Base.parse(Files.readString(Path.of("playertrans.txt")),
				PlayerTransaction.class);

		List<Transaction> creates = turn.transactions.filter(new TransactionComparatorByTType(
				new Create()));
		assertEquals(1, creates.length());
		// The only type on offer is [ 105 ], so the smallest free one-relation type is 1, priced
		// at bitCount(1)/8 = 0.125.
		assertEquals(RuleCheckerTest.CREATE, creates.top().print());
		Transaction deliver = turn.transactions.find(new TransactionComparatorByTType(
				new Deliver()));
		// Player 1 sold the [ 60 ] derivative without raw material, so delivery adds one
		// constraint of weight 1.
		assertEquals("[ 60 1 [ x1 x2 x3 ] ] ", deliver.deriv.optraw.inner().print());
		Transaction finish = turn.transactions.find(new TransactionComparatorByTType(new Finish()));
		FinishedProduct fp = finish.deriv.optfinished.inner();
		assertEquals(ComputeQuality.quality(finish.deriv.optraw.inner(), fp.ip.assignment).val,
				fp.quality.val, 0);
		// BuyAgent's coin flip chooses between Buy and Reoffer, so either one passes.
		assertTrue(turn.transactions.contains(new TransactionComparatorByTType(new Buy()))
				|| turn.transactions.contains(new TransactionComparatorByTType(new Reoffer())));
		assertTrue(new RuleChecker().isRuleFollowed(turn));
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void missingArgumentEndsTheTurn() {
		PlayerProcessor.main(new String[] { "1" });
	}
}
