package utils;

import static org.junit.Assert.assertEquals;

import gen.Assignment;
import gen.Base;
import gen.RawMaterial;

import org.junit.Test;

public class ComputeQualityTest {

	@Test
	public void qualityIsSatisfiedWeightOverTotalWeight() throws Exception {
		// x1 decides the first relation, x1 at index 1 the second; the third needs x3 too.
		String text = "[ 170 2 [ x1 x2 x3 ] 204 1 [ x2 x1 x3 ] 128 1 [ x1 x2 x3 ] ]";
		RawMaterial rm = Base.parse(text, RawMaterial.class);
		assertEquals(0.75, ComputeQuality.quality(rm, Assignment.parse("[ x1 x2 ]")).val, 1e-9);
		assertEquals(Base.parse(text, RawMaterial.class), rm);
	}
}
