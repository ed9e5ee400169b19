/*
 * A turn: the player, then its transactions, in the form read from and written to playertrans.txt.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class PlayerTransaction extends Base {
	public Player player;
	public List<Transaction> transactions;

	public PlayerTransaction(Player player, List<Transaction> transactions) {
		this.player = player;
		this.transactions = transactions;
	}
}
