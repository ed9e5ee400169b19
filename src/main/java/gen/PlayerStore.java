/*
 * One player's derivatives: those offered for sale, then those bought, each as a bracketed list.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

public class PlayerStore extends Base {
	public List<Derivative> forSale;
	public List<Derivative> bought;

	public PlayerStore(List<Derivative> forSale, List<Derivative> bought) {
		this.forSale = forSale;
		this.bought = bought;
	}
}
