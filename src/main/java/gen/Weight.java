/*
 * A constraint's whole-number weight, e.g. 1 or 2.
 */
package gen;

public class Weight extends Base {
	public int v;

	public Weight(int v) {
		this.v = v;
	}
}
