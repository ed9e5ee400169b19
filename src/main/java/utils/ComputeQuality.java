/*
 * Computes a raw material's quality under an assignment. Each literal is applied in turn through
 * Shannon.shannon. A traversal then sums, over all constraints, the weights of those whose r value
 * is 255 and the total weight, and the quality is their ratio.
 */
package utils;

import edu.neu.ccs.demeterf.TUCombiner;

import gen.Assignment;
import gen.Constraint;
import gen.Literal;
import gen.Pair;
import gen.Quality;
import gen.RawMaterial;

public class ComputeQuality extends TUCombiner<Pair<Integer, Integer>> {

	/*
	 * Returns the quality of a raw material with a given assignment
	 */
	public static Quality quality(RawMaterial rm, Assignment a) {
		for (Literal l : a.literals) {
			rm = Shannon.shannon(rm, l);
			System.out.println(rm.print());
		}
		Pair<Integer, Integer> q = traverse(rm, new ComputeQuality());
		// For example, weights 2 (r 255) and 3 give 2/5 = 0.4; with no constraints the result is
		// 0/0, which is NaN.
		return new Quality((double) q.a / q.b);
	}

	public Pair<Integer, Integer> fold(Pair<Integer, Integer> k,
			Pair<Integer, Integer> l) {
		return new Pair<Integer, Integer>(k.a + l.a, k.b + l.b);
	}

	public Pair<Integer, Integer> combine(Constraint c) {
		int n = 0;
		if (c.r.v == 255)
			n = c.w.v;
		return new Pair<Integer, Integer>(new Integer(n), new Integer(c.w.v));
	}

	public Pair<Integer, Integer> combine() {
		return new Pair<Integer, Integer>(new Integer(0), new Integer(0));
	}
}
