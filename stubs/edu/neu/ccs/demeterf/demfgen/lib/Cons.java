// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Objects;

/**
 * A list of a first element and the rest.
 */
public class Cons<X> extends List<X> {
	X first;
	List<X> rest;

	public Cons(X first, List<X> rest) {
		this.first = first;
		this.rest = rest;
	}

	public boolean equals(Object o) {
		return o instanceof Cons && Objects.equals(first, ((Cons<?>) o).first)
				&& rest.equals(((Cons<?>) o).rest);
	}

	public int hashCode() {
		return Objects.hash(first, rest);
	}
}
