/*
 * A name read as one token, such as x1.
 */
package gen;

public class Ident extends Base {
	public String name;

	public Ident(String name) {
		this.name = name;
	}
}
