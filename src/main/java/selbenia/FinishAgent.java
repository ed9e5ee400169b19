package selbenia;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.FinishedProduct;

import utils.ComputeQuality;

public class FinishAgent {

	/**
	 * Finishes each derivative with Finisher, which leaves quality 0, then sets the quality that
	 * its assignment gives.
	 */
	public static List<Derivative> finishDerivatives(List<Derivative> ders) {
		List<Derivative> finished = TUCombiner.traverse(ders, new Finisher());
		for (Derivative der : finished) {
			FinishedProduct fp = der.optfinished.inner();
			fp.quality = ComputeQuality.quality(der.optraw.inner(), fp.ip.assignment);
		}
		return finished;
	}
}
