/*
 * A variable named by an identifier and compared by that name.
 */
package gen;

public class Variable extends Base {
	public Ident v;

	public Variable(Ident v) {
		this.v = v;
	}
}
