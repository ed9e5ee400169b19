package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Constraint;
import gen.Instance;
import gen.Literal;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Variable;

/**
 * Sets a variable true in every constraint that holds it. The variable at index k of a constraint
 * is bit k of the relation's row number, so row i takes the value of row i | 1 << k.
 */
public class Shannon extends ListTUCombiner<Constraint> {
	Variable var;

	Shannon(Variable var) {
		this.var = var;
	}

	/**
	 * Returns a new raw material; the given one is left unchanged.
	 */
	public static RawMaterial shannon(RawMaterial rm, Literal l) {
		return new RawMaterial(new Instance(traverse(rm.instance.cs, new Shannon(l.var))));
	}

	List<Constraint> combine(Constraint c) {
		int r = c.r.v;
		int k = 0;
		for (Variable v : c.vs) {
			if (v.equals(var)) {
				int reduced = 0;
				for (int i = 0; i < 8; i++)
					reduced |= (r >> (i | 1 << k) & 1) << i;
				r = reduced;
			}
			k++;
		}
		return List.create(new Constraint(new RelationNr(r), c.w, c.vs));
	}
}
