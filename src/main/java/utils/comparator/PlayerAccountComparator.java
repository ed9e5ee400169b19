/*
 * List predicate matching a PlayerID/Double pair when its PlayerID equals that of the pair given
 * at construction.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Pair;
import gen.PlayerID;

public class PlayerAccountComparator extends List.Pred<Pair<PlayerID, Double>> {
    Pair<PlayerID, Double> look;
    public PlayerAccountComparator(Pair<PlayerID, Double> accountChange){
        look=accountChange;
    }

    @Override
    public boolean huh(Pair<PlayerID, Double> account) {
        // Only the PlayerIDs are compared; both Double values are ignored.
        return account.a.equals(look.a);
    }
}
