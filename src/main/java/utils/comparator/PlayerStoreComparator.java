/*
 * List predicate matching a PlayerID/PlayerStore pair by its PlayerID alone.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Pair;
import gen.PlayerID;
import gen.PlayerStore;

public class PlayerStoreComparator extends List.Pred<Pair<PlayerID, PlayerStore>> {

     PlayerID look;
     public PlayerStoreComparator(PlayerID pId){
         look=pId;
     }

    @Override
    public boolean huh(Pair<PlayerID, PlayerStore> entry) {
        // Equality uses PlayerID.equals; the PlayerStore is never examined.
        return entry.a.equals(look);
    }
}
