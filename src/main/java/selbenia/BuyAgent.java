package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;

import java.util.Random;

public class BuyAgent {

	/**
	 * A coin flip: buy, or else reoffer.
	 */
	public static boolean isBuyGood() {
		return new Random().nextBoolean();
	}

	/**
	 * Picks the cheapest derivative.
	 */
	public static Derivative buyAgent(List<Derivative> ders, Player player) {
		Derivative cheapest = null;
		for (Derivative der : ders)
			if (cheapest == null || der.price.val < cheapest.price.val)
				cheapest = der;
		return cheapest;
	}
}
