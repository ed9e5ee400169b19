/*
 * A weighted relation over variables, in text the relation number, then the weight, then the
 * variable list, e.g. "60 1 [ x1 x2 x3 ]".
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Constraint extends Base {
	public RelationNr r;
	public Weight w;
	public List<Variable> vs;

	public Constraint(RelationNr r, Weight w, List<Variable> vs) {
		this.r = r;
		this.w = w;
		this.vs = vs;
	}
}
