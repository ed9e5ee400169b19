/*
 * Finishes a derivative by joining the variable names of every constraint in its raw material into
 * one string, parsing that string as an Assignment and attaching a FinishedProduct with quality 0.
 * Each derivative yields a one-element list.
 */
package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.Empty;
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Assignment;
import gen.Constraint;
import gen.Derivative;
import gen.FinishedProduct;
import gen.IntermediateProduct;
import gen.Literal;
import gen.ParseException;
import gen.Quality;
import gen.Variable;

import java.util.Iterator;

import utils.ListTUCombiner;

class Finisher extends ListTUCombiner<Derivative> {

	List<Derivative> combine(Derivative der) {

		Assignment assignment;
		try {
			String st = "";
			// optraw.inner() requires the derivative to carry raw material.
			Iterator<Constraint> csi = der.optraw.inner().instance.cs
					.iterator();
			while (csi.hasNext()) {
				Iterator<Variable> vi = csi.next().vs.iterator();
				while (vi.hasNext()) {
					st = st + vi.next().v.name + " ";
				}
			}
			// For example, variables a and b give "[a b ]"; a name is repeated if it appears in
			// several constraints.
			assignment = Assignment.parse("[" + st + "]");
		} catch (ParseException pe) {
			System.out.print("Parse Exception happened");
			// If parsing fails, an empty assignment is used, so the derivative is still finished.
			assignment = new Assignment(new Empty<Literal>());
		}
		FinishedProduct fp = new FinishedProduct(new IntermediateProduct(assignment),
				new Quality(0));
		der.optfinished = new Some<>(fp);
		return List.create(der);
	}
}
