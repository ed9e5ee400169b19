/*
 * A relation given by number, e.g. 60, used in types and constraints.
 */
package gen;

public class RelationNr extends Base {
	public int v;

	public RelationNr(int v) {
		this.v = v;
	}
}
