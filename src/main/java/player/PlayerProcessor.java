/*
 * Runs one turn for a single player: main builds the player from an integer id and a second
 * argument, and takeTurn gathers the turn's actions into one PlayerTransaction that is committed
 * at the end. The store and config are read once, when the processor is constructed, and every
 * step shares them. The steps run in a fixed order: buy or reoffer (only when the sale stores are
 * not empty), then create, deliver raw material and finish. Each step gets candidates from
 * DerivativesFinder, passes them to an agent and pushes one Transaction for each derivative the
 * agent returns.
 */
package player;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Buy;
import gen.Config;
import gen.Create;
import gen.Deliver;
import gen.Derivative;
import gen.Finish;
import gen.Player;
import gen.PlayerID;
import gen.PlayerTransaction;
import gen.Reoffer;
import gen.Store;
import gen.Transaction;
import gen.Type;

import selbenia.BuyAgent;
import selbenia.CreateAgent;
import selbenia.DeliverAgent;
import selbenia.FinishAgent;
import selbenia.ReofferAgent;

import utils.DerivativesFinder;
import utils.DocumentHandler;
import utils.EmptySaleStoresIndicator;

public class PlayerProcessor {

	private Player player;
	private Store store;
	private Config config;

	public PlayerProcessor(Player player) {
		this.player = player;
		this.store = DocumentHandler.getStore();
		this.config = DocumentHandler.getConfig();
	}

	public static void main(String[] args) {

		// args[0] must parse as an integer and args[1] must exist; otherwise an exception is
		// thrown before any turn work starts.
		PlayerID pid = new PlayerID(Integer.parseInt(args[0]));
		Player p = new Player(pid, args[1]);
		PlayerProcessor pp = new PlayerProcessor(p);
		pp.takeTurn();

	}

	public void takeTurn() {
		// The transaction list starts empty and every step appends to it, so nothing is committed
		// until all four steps have run.
		PlayerTransaction playerTrans = new PlayerTransaction(this.player,
				new Empty<Transaction>());

		// Buying or reoffering only happens when the sale stores are not empty
		if (!isSaleStoresEmpty(this.store)) {
			// Sales Agent
			buyOrReofferDerivative(this.player, playerTrans);
		}

		// Assembler
		createDerivative(this.player, playerTrans);

		// Deliver Raw Material
		deliverRawMaterial(this.player, playerTrans);

		// Finish Agent
		finishProduct(this.player, playerTrans);
		
		//Commit the turn
		DocumentHandler.commitPlayerTransaction(playerTrans);
		return;
	}

	private boolean isSaleStoresEmpty(Store store) {
		return EmptySaleStoresIndicator.isSalesStoresEmpty(store);
	}

	private void finishProduct(Player player, PlayerTransaction playerTrans) {

		List<Derivative> dersThatNeedFinishing = DerivativesFinder
				.findDersThatNeedFinishing(this.store.stores, player);

		// Calling Finish Agent
		List<Derivative> finishedDers = FinishAgent
				.finishDerivatives(dersThatNeedFinishing);

		// One Finish transaction is added for each derivative FinishAgent returns, not for each
		// candidate found, and the printout names that derivative's seller.
		for (Derivative der : finishedDers) {
			System.out.println("Player " + player.id.id
					+ " is finishing derivative bought from Player "
					+ der.seller.id);
			Transaction trans = new Transaction(new Finish(), der);
			// push's result is stored back into the field, so the next step builds on the longer
			// list.
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}

	private void deliverRawMaterial(Player player, PlayerTransaction playerTrans) {
		List<Derivative> dersThatNeedRM = DerivativesFinder
				.findDersThatNeedRM(this.store.stores, player);

		// Calling Delivery Agent
		List<Derivative> dersWithRM = DeliverAgent
				.deliverRawMaterial(dersThatNeedRM);

		for (Derivative der : dersWithRM) {
			// The buyer is read through optbuyer.inner(), so each derivative DeliverAgent returns
			// is expected to carry a buyer.
			System.out.println("Player " + player.id.id
					+ " is delivering raw material to Player "
					+ der.optbuyer.inner().id);
			Transaction trans = new Transaction(new Deliver(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}

	private void createDerivative(Player player, PlayerTransaction playerTrans) {
		System.out.println("Player " + player.id.id
				+ " is creating derivative.");

		// RuleChecker rejects a created derivative whose type is already for sale, so the existing
		// types are handed to CreateAgent.
		List<Type> existingDerTypes = DerivativesFinder
				.findExistingDerTypes(this.store.stores);

		// Calling Assembler Create Derivative Agent
		Derivative der = CreateAgent.createDerivative(existingDerTypes, player);
		// Exactly one Create is pushed per turn, which is the count RuleChecker requires.
		Transaction trans = new Transaction(new Create(), der);
		playerTrans.transactions = playerTrans.transactions.push(trans);
	}

	private void buyOrReofferDerivative(Player player,
			PlayerTransaction playerTrans) {

		List<Derivative> dersForSale = DerivativesFinder
				.findDerivativesForSaleByOthers(this.store.stores, player.id);

		// Calling Sales Agent
		boolean isBuyGood = BuyAgent.isBuyGood();
		// When BuyAgent reports that buying is not good, every derivative offered by others is
		// reoffered with a price reduced using config.MPD; otherwise a single Buy is recorded.
		if (isBuyGood == false) {
			// Reoffer All Derivatives
			System.out.println("Player " + player.id.id
					+ " is reoffering all derivatives.");
			List<Derivative> reducedDers = ReofferAgent.reofferAll(dersForSale,
					player, this.config.MPD);
			for (Derivative der : reducedDers) {
				Transaction trans = new Transaction(new Reoffer(), der);
				playerTrans.transactions = playerTrans.transactions.push(trans);
			}

		}

		else {
			// buy the best derivative
			Derivative der = BuyAgent.buyAgent(dersForSale, player);
			// der.seller is read straight away, so buyAgent must return a derivative here.
			System.out.println("Player " + player.id.id
					+ " is buying derivative from Player " + der.seller.id);
			Transaction trans = new Transaction(new Buy(), der);
			playerTrans.transactions = playerTrans.transactions.push(trans);
		}
	}
}
