/*
 * Checks FakeXMLReader's text extraction between tags and its conversion between the five XML
 * entities and their characters.
 */
package DocFreq;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class FakeXMLReaderTest {

	@Test
	public void textBetweenTagsInOrderSkippingAnUnclosedStart() {
		// The third <a> has no closing tag, so only 1 and 2 come back.
		assertEquals(Arrays.asList("1", "2"), FakeXMLReader.getTextBetween("<a>", "</a>", "x<a>1</a>y<a>2</a>z<a>3"));
		assertEquals(0, FakeXMLReader.getTextBetween("<a>", "</a>", "no tags").size());
	}

	@Test
	public void escapesRoundTrip() {
		String text = "a < b & \"c\" 'd' >";
		assertEquals("a &lt; b &amp; &quot;c&quot; &apos;d&apos; &gt;", FakeXMLReader.convertFromHuman(text));
		assertEquals(text, FakeXMLReader.convertToHuman(FakeXMLReader.convertFromHuman(text)));
		// One level of escaping is undone: &amp;lt; becomes &lt;, not <.
		assertEquals("&lt;", FakeXMLReader.convertToHuman("&amp;lt;"));
	}

	@Test
	public void singleEntities() {
		// Entity names match in any case, and only a string that is exactly one entity converts;
		// other input comes back unchanged.
		assertEquals(">", FakeXMLReader.convertEscapeChars("&GT;"));
		assertEquals("'", FakeXMLReader.convertEscapeChars("&apos;"));
		assertEquals("&gt; x", FakeXMLReader.convertEscapeChars("&gt; x"));
		assertEquals("&amp;", FakeXMLReader.convertToEscapeChars("&"));
		assertEquals("&quot;", FakeXMLReader.convertToEscapeChars("\""));
		assertEquals("x", FakeXMLReader.convertToEscapeChars("x"));
	}
}
