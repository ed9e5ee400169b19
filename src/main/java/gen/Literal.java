/*
 * One variable of an assignment, printed as its name alone.
 */
package gen;

public class Literal extends Base {
	public Variable var;

	public Literal(Variable var) {
		this.var = var;
	}
}
