/*
 * A list of constraints, the content of a raw material.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Instance extends Base {
	public List<Constraint> cs;

	public Instance(List<Constraint> cs) {
		this.cs = cs;
	}
}
