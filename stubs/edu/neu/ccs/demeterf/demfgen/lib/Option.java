// Stand-in for the DemeterF library, which no registry serves: only what this project calls.
package edu.neu.ccs.demeterf.demfgen.lib;

/**
 * A value that may be absent: a Some or a None.
 */
public abstract class Option<X> {

	/** The value, or null for a None. */
	public abstract X inner();
}
