/*
 * A List predicate, true for derivatives structurally equal to the given one, raw material and
 * finished product included.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DerivativeComparator extends List.Pred<Derivative> {
    private Derivative look;
    public DerivativeComparator(Derivative derivative){
        look=derivative;
    }

    @Override
    public boolean huh(Derivative der) {
        return der.equals(look);
    }
}
