package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Pair;
import gen.Player;
import gen.PlayerID;
import gen.PlayerStore;

/**
 * Gets Derivs from a PlayerStore that are not sold by a given PlayerID
 * 
 */
class DerivsFromOthers extends ListTUCombiner<Derivative> {
	PlayerID playerId;

	public DerivsFromOthers(Player player) {
		playerId = player.id;
	}

	public DerivsFromOthers(PlayerID playerId) {
		this.playerId = playerId;
	}

	List<Derivative> combine(Derivative der) {
		return List.create(der);
	}

	List<Derivative> combine(PlayerStore pStore, List<Derivative> sDeriv,
			List<Derivative> bDeriv) {
		// Only the for-sale derivatives are kept; the second list is dropped.
		return sDeriv;
	}

	/**
	 * Stores are matched by PlayerID.equals. The player's own store yields an empty list, any
	 * other store its forSale list.
	 */
	List<Derivative> combine(Pair<PlayerID, PlayerStore> store) {

		// Skip the player's own store
		if (playerId.equals(store.a)) {
			return List.create(new Derivative[0]);
		} else {
			return store.b.forSale;
		}

	}

}
