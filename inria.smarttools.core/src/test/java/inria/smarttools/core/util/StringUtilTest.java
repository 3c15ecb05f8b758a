package inria.smarttools.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text between two markers. */
public class StringUtilTest {

	@Test
	public void theTextRunsFromTheBeginMarkerToTheEndMarkerThatFollowsIt() {
		assertEquals("[value", StringUtil.stringBetween("key = [value] rest", "[", "]"));
		assertEquals("'hi", StringUtil.stringBetween("'hi' there", "'", "'"));
	}
}
