/*
 * A List predicate, true for derivatives whose type has the same relation numbers, in the same
 * order, as the given one's.
 */
package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DerivativeComparatorByType extends List.Pred<Derivative> {
    private Derivative look;
    public DerivativeComparatorByType(Derivative derivative){
        look=derivative;
    }

    @Override
    public boolean huh(Derivative der) {
        return der.type.equals(look.type);
    }
}
