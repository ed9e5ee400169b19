package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

/**
 * Matches derivatives by seller, buyer, price and type: raw material and finished products that
 * a turn adds play no part.
 */
public class DerivativeComparatorForList implements List.Comp<Derivative> {

    @Override
    public boolean comp(Derivative a, Derivative b) {
        return a.seller.equals(b.seller) && a.optbuyer.equals(b.optbuyer)
                && a.price.equals(b.price) && a.type.equals(b.type);
    }
}
