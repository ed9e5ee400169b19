/*
 * Two values whose types Base.parse reads from the declared generic type.
 */
package gen;

public class Pair<A, B> extends Base {
	public A a;
	public B b;

	public Pair(A a, B b) {
		this.a = a;
		this.b = b;
	}
}
