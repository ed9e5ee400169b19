/*
 * Picks derivatives out of the list of player stores: offers for sale, their types, bought ones
 * still awaiting raw material or finishing, and distinct ones. Methods that build their result by
 * push return it in reverse scan order.
 */
package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;
import gen.Type;

import utils.comparator.DerivativeComparator;

public class DerivativesFinder {

	public static List<Derivative> findDerivativesForSaleByOthers(
			List<Pair<PlayerID, PlayerStore>> stores, PlayerID playerId) {
		return TUCombiner.traverse(stores, new DerivsFromOthers(playerId));
	}

	public static List<Derivative> findDerivativesForSale(
			List<Pair<PlayerID, PlayerStore>> stores) {
		List<Derivative> ders = new Empty<Derivative>();
		for (Pair<PlayerID, PlayerStore> store : stores)
			for (Derivative der : store.b.forSale)
				ders = ders.push(der);
		return ders;
	}

	public static List<Type> findExistingDerTypes(List<Pair<PlayerID, PlayerStore>> stores) {
		List<Type> types = new Empty<Type>();
		for (Derivative der : findDerivativesForSale(stores))
			types = types.push(der.type);
		return types;
	}

	/**
	 * Bought derivatives that the player sold and that have no raw material yet.
	 */
	public static List<Derivative> findDersThatNeedRM(List<Pair<PlayerID, PlayerStore>> stores,
			Player player) {
		List<Derivative> ders = new Empty<Derivative>();
		for (Pair<PlayerID, PlayerStore> store : stores)
			for (Derivative der : store.b.bought)
				if (der.seller.equals(player.id) && der.optbuyer.inner() != null
						&& der.optraw.inner() == null)
					ders = ders.push(der);
		return ders;
	}

	/**
	 * Bought derivatives that the player bought, that have raw material and are not finished.
	 */
	public static List<Derivative> findDersThatNeedFinishing(
			List<Pair<PlayerID, PlayerStore>> stores, Player player) {
		List<Derivative> ders = new Empty<Derivative>();
		for (Pair<PlayerID, PlayerStore> store : stores)
			for (Derivative der : store.b.bought)
				if (player.id.equals(der.optbuyer.inner()) && der.optraw.inner() != null
						&& der.optfinished.inner() == null)
					ders = ders.push(der);
		return ders;
	}

	public static List<Derivative> findUniqueDerivatives(List<Derivative> ders) {
		List<Derivative> unique = new Empty<Derivative>();
		for (Derivative der : ders)
			if (!unique.contains(new DerivativeComparator(der)))
				unique = unique.push(der);
		return unique;
	}
}
