/*
 * An intermediate product and its quality, printed as the assignment followed by a number.
 */
package gen;

public class FinishedProduct extends Base {
	public IntermediateProduct ip;
	public Quality quality;

	public FinishedProduct(IntermediateProduct ip, Quality quality) {
		this.ip = ip;
		this.quality = quality;
	}
}
