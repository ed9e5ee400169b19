/*
 * Reoffers each listed derivative as the player's own, priced mpd lower, keeping list order,
 * through a PriceReducer traversal.
 */
package selbenia;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;

import utils.PriceReducer;

public class ReofferAgent {

	public static List<Derivative> reofferAll(List<Derivative> ders, Player player, double mpd) {
		return TUCombiner.traverse(ders, new PriceReducer(player, mpd));
	}
}
