/*
 * Used through TUCombiner.traverse, which finds combine(Derivative) by reflection and joins the
 * one-element results in list order.
 */
package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.FinishedProduct;
import gen.Player;
import gen.PlayerID;
import gen.Price;
import gen.RawMaterial;

/**
 * Turns each derivative into the player's reoffer of it, priced mpd lower.
 */
public class PriceReducer extends ListTUCombiner<Derivative> {
	Player player;
	double mpd;

	public PriceReducer(Player player, double mpd) {
		this.player = player;
		this.mpd = mpd;
	}

	/**
	 * The seller becomes the player, and buyer, raw material and finished product are reset; e.g.
	 * price 0.6 with mpd 0.1 gives 0.5.
	 */
	List<Derivative> combine(Derivative der) {
		return List.create(new Derivative(player.id, new None<PlayerID>(), new Price(
				der.price.val - mpd), der.type, new None<RawMaterial>(),
				new None<FinishedProduct>()));
	}
}
