/*
 * A derivative's price as one decimal number, e.g. 0.125.
 */
package gen;

public class Price extends Base {
	public double val;

	public Price(double val) {
		this.val = val;
	}
}
