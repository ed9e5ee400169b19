package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * Collects a list: parts without a combine of their own give the empty list, and results are
 * joined in traversal order.
 */
public abstract class ListTUCombiner<X> extends TUCombiner<List<X>> {

	public List<X> combine() {
		return new Empty<X>();
	}

	public List<X> fold(List<X> first, List<X> second) {
		List<X> reversed = new Empty<X>();
		for (X x : first)
			reversed = reversed.push(x);
		for (X x : reversed)
			second = second.push(x);
		return second;
	}
}
