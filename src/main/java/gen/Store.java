/*
 * The stores document: pairs of a player ID and that player's store.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Store extends Base {
	public List<Pair<PlayerID, PlayerStore>> stores;

	public Store(List<Pair<PlayerID, PlayerStore>> stores) {
		this.stores = stores;
	}
}
