/*
 * Checks one player's turn transactions against the current store, accounts and config read
 * through DocumentHandler. isRuleFollowed evaluates five checks: non-negative balance, buy or
 * reoffer, exactly one create, delivery and finishing. All five run before they are combined, so
 * the reason for every failing check is printed, and the turn passes only if all hold. Deliveries
 * and finishes are compared with what DerivativesFinder says the player owes, and reported
 * qualities are recomputed with ComputeQuality.
 */
package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Accounts;
import gen.Assignment;
import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Pair;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Quality;
import gen.RawMaterial;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;

import utils.comparator.DerivativeComparator;
import utils.comparator.DerivativeComparatorByType;
import utils.comparator.DerivativeComparatorForList;
import utils.comparator.TransactionComparatorByTType;

public class RuleChecker {

	/**
	 * This is the largest gap between reported and recomputed quality that the finish check
	 * accepts.
	 */
	final static double MAX_QUALITY_ERROR = 0.001;

	public boolean isRuleFollowed(PlayerTransaction pTrans) {
		Store store = DocumentHandler.getStore();
		Accounts accts = DocumentHandler.getAccounts();

		boolean posAccount = this.isAccountPositive(pTrans, accts);
		boolean buyOrReoffer = this.isBuyOrReofferRuleFollowed(pTrans, store);
		boolean create = this.isCreateRuleFollowed(pTrans, store);
		boolean deliver = this.isDeliveryRuleFollowed(pTrans, store);
		boolean finish = this.isFinishRuleFollowed(pTrans, store);

		if (posAccount && buyOrReoffer && create && deliver && finish)
			return true;
		else
			return false;
	}

	private boolean isAccountPositive(PlayerTransaction pTrans, Accounts accts) {
		// prevBalance stays 0 when the player has no account entry.
		double prevBalance = 0;
		double spentThisTurn = 0;
		double earnedThisTurn = 0;

		for (Pair<PlayerID, Double> acct : accts.accounts) {
			if (acct.a.equals(pTrans.player.id))
				prevBalance = acct.b;
		}

		// Buys cost the derivative's price and finishes earn the finished quality; other types
		// leave the balance unchanged. For example, balance 0.5, a buy at 0.8 and a finish of
		// quality 0.2 give -0.1, which fails.
		for (Transaction trans : pTrans.transactions) {
			if (trans.ttype.getClass().equals(Buy.class))
				spentThisTurn += trans.deriv.price.val;
			if (trans.ttype.getClass().equals(Finish.class))
				earnedThisTurn += trans.deriv.optfinished.inner().quality.val;
		}

		if (prevBalance + earnedThisTurn - spentThisTurn < 0) {
			System.out.println("(Negative account balance.)");
			return false;
		}

		return true;

	}

	private boolean isBuyOrReofferRuleFollowed(PlayerTransaction pTrans,
			Store store) {
		List<Derivative> dersForSale;
		// When nobody else has anything for sale, any Buy or Reoffer fails the check, and having
		// neither passes.
		if (store.stores.isEmpty()
				|| DerivativesFinder.findDerivativesForSaleByOthers(
						store.stores, pTrans.player.id).isEmpty()) {
			for (Transaction trans : pTrans.transactions) {
				if (trans.ttype.getClass().equals(Buy.class)
						|| trans.ttype.getClass().equals(Reoffer.class)) {
					System.out.println("(Buy/Reoffer from an empty store.)");
					return false;
				}
			}
			return true;

		} else if (!(pTrans.transactions.contains(new TransactionComparatorByTType(
				new Buy()))) // buy
				&& !(pTrans.transactions
						.contains(new TransactionComparatorByTType(
								new Reoffer())))) {
			// Otherwise at least one Buy or Reoffer must be present.
			System.out.println("(No Buy/Reoffer from a non-empty store.)");
			return false;
		}

		// This list also includes the player's own offers; the buy branch uses it to check that
		// the bought derivative exists.
		dersForSale = DerivativesFinder.findDerivativesForSale(store.stores);

		// A turn without a Buy is judged as a reoffer: the reoffered derivatives must match what
		// PriceReducer produces, using config.MPD, from the unique derivatives others have for
		// sale.
		if (!(pTrans.transactions.contains(new TransactionComparatorByTType(
				new Buy())))) {
			// reoffer
			Config config = DocumentHandler.getConfig();
			List<Transaction> reofferTrans = pTrans.transactions
					.filter(new TransactionComparatorByTType(new Reoffer()));
			List<Derivative> actualReofferedDers = List
					.create(new Derivative[0]);
			for (Transaction trans : reofferTrans) {
				actualReofferedDers = actualReofferedDers.push(trans.deriv);
			}
			List<Derivative> dersForSaleByOthers = DerivativesFinder
					.findDerivativesForSaleByOthers(store.stores,
							pTrans.player.id);
			List<Derivative> uniqueDersReoffered = DerivativesFinder
					.findUniqueDerivatives(dersForSaleByOthers);

			List<Derivative> expectedReofferedDers = TUCombiner.traverse(
					uniqueDersReoffered, new PriceReducer(pTrans.player,
							config.MPD));

			if (!actualReofferedDers.same(expectedReofferedDers)) {
				System.out.println("(Incorrect reoffering.)");
				return false;
			} else
				return true;

		} else {
			// buy
			Transaction buyTrans = pTrans.transactions
					.find(new TransactionComparatorByTType(new Buy()));

			// Only the Buy that find returns is checked, and any reoffers beside it are not. It
			// must match a derivative currently for sale and must not be sold by the player.
			if (!dersForSale.contains(new DerivativeComparator(buyTrans.deriv))) {
				System.out.println("(Non-existant derivative bought.)");
				return false;
			} else if (buyTrans.deriv.seller.equals(pTrans.player.id)) {
				System.out.println("(Player bought from itself.)");
				return false;
			}

			return true;

		}

	}

	private boolean isCreateRuleFollowed(PlayerTransaction pTrans, Store store) {
		if (!pTrans.transactions.contains(new TransactionComparatorByTType(
				new Create()))) {
			System.out.println("(Player did not create a derivative.)");
			return false;
		}

		List<Transaction> createTrans = pTrans.transactions
				.filter(new TransactionComparatorByTType(new Create()));

		// Exactly one Create is allowed.
		if (createTrans.length() != 1) {
			System.out
					.println("(Multiple create transactions. -- Is this against the rules?)");
			return false;
		}

		Transaction cTrans = createTrans.top();
		List<Derivative> dersForSale = DerivativesFinder
				.findDerivativesForSale(store.stores);

		// A created derivative whose type matches one already for sale fails.
		if (dersForSale
				.contains(new DerivativeComparatorByType(cTrans.deriv))) {
			System.out
					.println("(Created a derivative of an existing type. -- Is this against the rules?)");
			return false;
		}

		// The price must lie between 0 and 1, both ends included.
		if ((cTrans.deriv.price.val > 1.0) || (cTrans.deriv.price.val < 0.0)) {
			System.out.println("(Illegally priced derivative.)");
			return false;
		}

		return true;
	}

	private boolean isDeliveryRuleFollowed(PlayerTransaction pTrans, Store store) {

		List<Transaction> actualDeliveryTrans = pTrans.transactions
				.filter(new TransactionComparatorByTType(new Deliver()));
		List<Derivative> actualDeliveryDers = List.create(new Derivative[0]);
		for (Transaction trans : actualDeliveryTrans) {
			actualDeliveryDers = actualDeliveryDers.push(trans.deriv);
		}

		List<Derivative> expectedDeliveryDers = DerivativesFinder
				.findDersThatNeedRM(store.stores, pTrans.player);

		// Delivered derivatives must match the set that still needs raw material from this player,
		// compared with DerivativeComparatorForList.
		if (!actualDeliveryDers.same(expectedDeliveryDers,
				new DerivativeComparatorForList())) {
			System.out.println("(Incorrect raw material delivered.)");
			return false;
		}
		return true;
	}

	private boolean isFinishRuleFollowed(PlayerTransaction pTrans, Store store) {

		List<Transaction> actualFinishTrans = pTrans.transactions
				.filter(new TransactionComparatorByTType(new Finish()));
		List<Derivative> actualFinishDers = List.create(new Derivative[0]);
		for (Transaction trans : actualFinishTrans) {
			actualFinishDers = actualFinishDers.push(trans.deriv);
		}

		List<Derivative> expectedFinishDers = DerivativesFinder
				.findDersThatNeedFinishing(store.stores, pTrans.player);

		if (!actualFinishDers.same(expectedFinishDers,
				new DerivativeComparatorForList())) {
			System.out.println("(Incorrectly finished derivative.)");
			return false;
		}

		// Each finished derivative's quality is recomputed from its raw material and finished
		// assignment. For example, a reported 0.4 against a computed 0.4005 differs by 0.0005 and
		// passes.
		for (Derivative der : actualFinishDers) {

			Assignment a = der.optfinished.inner().ip.assignment;
			RawMaterial rm = der.optraw.inner();
			Quality q = ComputeQuality.quality(rm, a);

			if (!(Math.abs(q.val - der.optfinished.inner().quality.val) < MAX_QUALITY_ERROR)) {
				System.out.println("(Incorrect quality reported.)");
				return false;
			}
		}

		return true;
	}

}
