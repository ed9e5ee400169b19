package selbenia;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.FinishedProduct;
import gen.Player;
import gen.PlayerID;
import gen.Price;
import gen.RawMaterial;
import gen.RelationNr;
import gen.Type;

import java.util.HashSet;

public class CreateAgent {

	/**
	 * Creates a derivative of the smallest one-relation type not among the given types, priced at
	 * the share of the relation's rows that hold.
	 */
	public static Derivative createDerivative(List<Type> types, Player player) {
		HashSet<Type> taken = new HashSet<Type>();
		for (Type type : types)
			taken.add(type);
		int r = 1;
		while (taken.contains(new Type(List.create(new RelationNr(r)))))
			r++;
		return new Derivative(player.id, new None<PlayerID>(), new Price(
				Integer.bitCount(r) / 8.0), new Type(List.create(new RelationNr(r))),
				new None<RawMaterial>(), new None<FinishedProduct>());
	}
}
