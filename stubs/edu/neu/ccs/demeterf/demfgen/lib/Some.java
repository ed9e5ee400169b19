// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

/**
 * A present value.
 */
public class Some<X> extends Option<X> {
	X just;

	public Some(X just) {
		this.just = just;
	}

	public X inner() {
		return just;
	}

	public boolean equals(Object o) {
		return o instanceof Some && just.equals(((Some<?>) o).just);
	}

	public int hashCode() {
		return just.hashCode();
	}
}
