/*
 * An offer: seller, optional buyer, price and type, then optional raw material and finished
 * product, e.g. "2 none 0.6 [ 105 ] none none".
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Option;

public class Derivative extends Base {
	public PlayerID seller;
	public Option<PlayerID> optbuyer;
	public Price price;
	public Type type;
	public Option<RawMaterial> optraw;
	public Option<FinishedProduct> optfinished;

	public Derivative(PlayerID seller, Option<PlayerID> optbuyer, Price price, Type type,
			Option<RawMaterial> optraw, Option<FinishedProduct> optfinished) {
		this.seller = seller;
		this.optbuyer = optbuyer;
		this.price = price;
		this.type = type;
		this.optraw = optraw;
		this.optfinished = optfinished;
	}
}
