/*
 * A finished product's quality as one decimal number, e.g. 0.6667.
 */
package gen;

public class Quality extends Base {
	public double val;

	public Quality(double val) {
		this.val = val;
	}
}
