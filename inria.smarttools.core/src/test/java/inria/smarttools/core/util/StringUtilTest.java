package inria.smarttools.core.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text between two markers, the XML form of a text, and Java escapes. */
public class StringUtilTest {

	@Test
	public void theTextRunsFromTheBeginMarkerToTheEndMarkerThatFollowsIt() {
		assertEquals("[value", StringUtil.stringBetween("key = [value] rest", "[", "]"));
		assertEquals("'hi", StringUtil.stringBetween("'hi' there", "'", "'"));
	}

	@Test
	public void fromXMLReadsBackWhatToXMLWritesAndKeepsAnyOtherAmpersand() {
		String text = "Caf\u00e9 & <b> 'x' \"y\" 100% \u0001\n";
		assertEquals(text, StringUtil.fromXML(StringUtil.toXML(text)));
		assertEquals("AT&T &nbsp; &#x41; &#;", StringUtil.fromXML("AT&T &nbsp; &#x41; &#;"));
	}

	@Test
	public void anUnknownEscapeKeepsItsLetterAndATrailingBackslashStays() {
		assertEquals("a\tq\\", StringUtil.javaToNormalSyntax("a\\t\\q\\"));
	}
}
