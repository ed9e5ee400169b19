package utils.comparator;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Transaction;
import gen.TransactionType;

public class TransactionComparatorByTType extends List.Pred<Transaction> {
    private TransactionType tType;
    public  TransactionComparatorByTType(TransactionType transactionType){
        tType=transactionType;
    }
    // Matches transactions whose type is of the same concrete class.
    @Override
    public boolean huh(Transaction t) {
        // Comparing getClass() ignores field values, and a subclass instance never matches its
        // parent type.
        return t.ttype.getClass().equals(tType.getClass());
    }
}
