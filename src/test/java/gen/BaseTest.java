/*
 * Checks that an unclosed list fails with ParseException rather than another exception.
 */
package gen;

import org.junit.Test;

public class BaseTest {

	@Test(expected = ParseException.class)
	public void malformedTextEndsInParseException() throws ParseException {
		Assignment.parse("[ x1 x2");
	}
}
