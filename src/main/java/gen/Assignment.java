/*
 * A list of literals; parse reads it straight from text such as "[ x1 x2 ]", one token per
 * literal.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class Assignment extends Base {
	public List<Literal> literals;

	public Assignment(List<Literal> literals) {
		this.literals = literals;
	}

	public static Assignment parse(String text) throws ParseException {
		return parse(text, Assignment.class);
	}
}
