/*
 * Raw material for a derivative: an instance, printed as its constraint list.
 */
package gen;

public class RawMaterial extends Base {
	public Instance instance;

	public RawMaterial(Instance instance) {
		this.instance = instance;
	}
}
