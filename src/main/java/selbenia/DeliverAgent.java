package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Constraint;
import gen.Derivative;
import gen.Ident;
import gen.Instance;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Variable;
import gen.Weight;

public class DeliverAgent {

	/**
	 * Gives each derivative raw material: one constraint of weight 1 over x1, x2 and x3 for each
	 * relation of its type.
	 */
	public static List<Derivative> deliverRawMaterial(List<Derivative> ders) {
		List<Variable> vs = List.create(new Variable(new Ident("x1")), new Variable(new Ident(
				"x2")), new Variable(new Ident("x3")));
		for (Derivative der : ders) {
			List<Constraint> cs = new Empty<Constraint>();
			for (RelationNr r : der.type.relations)
				cs = cs.push(new Constraint(r, new Weight(1), vs));
			der.optraw = new Some<RawMaterial>(new RawMaterial(new Instance(cs)));
		}
		return ders;
	}
}
