/*
 * Each player's balance, as a list of player ID and amount pairs.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Accounts extends Base {
	public List<Pair<PlayerID, Double>> accounts;

	public Accounts(List<Pair<PlayerID, Double>> accounts) {
		this.accounts = accounts;
	}
}
