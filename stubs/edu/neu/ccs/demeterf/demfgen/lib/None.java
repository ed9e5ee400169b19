// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

/**
 * An absent value.
 */
public class None<X> extends Option<X> {

	public X inner() {
		return null;
	}

	public boolean equals(Object o) {
		return o instanceof None;
	}

	public int hashCode() {
		return 0;
	}
}
