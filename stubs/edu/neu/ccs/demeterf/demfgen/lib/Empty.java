// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

/**
 * The empty list.
 */
public class Empty<X> extends List<X> {

	public boolean equals(Object o) {
		return o instanceof Empty;
	}

	public int hashCode() {
		return 1;
	}
}
