/*
 * Wraps an assignment and prints as that assignment's literal list alone.
 */
package gen;

public class IntermediateProduct extends Base {
	public Assignment assignment;

	public IntermediateProduct(Assignment assignment) {
		this.assignment = assignment;
	}
}
