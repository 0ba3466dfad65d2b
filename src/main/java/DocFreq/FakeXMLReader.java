package DocFreq;

import java.util.Vector;

public class FakeXMLReader {

	/**
	 * Returns every text between a start tag and the next end tag, in order. It is empty when no
	 * start tag occurs. main shows "i am a <fool>foolish</fool> fool" giving "foolish".
	 */
	public static Vector<String> getTextBetween(String startTag, String endTag, String text) {
		Vector<String> answer = new Vector<String>();
		int first = 0;
		while (text.contains(startTag)) {
			// Grab index of first start tag
			if (text.startsWith(startTag))
				first = 0;
			else
				first = text.indexOf(startTag);
			// Make sure we haven't hit the end of string
			if ((first + startTag.length()) >= text.length())
				break;
			// Truncate text before the first start tag.
			text = text.substring(first + startTag.length());
			// Grab the index of the first end tag
			int end = text.indexOf(endTag);
			// text already begins after this start tag, so the next pass looks for a later start
			// tag instead of rescanning this one.
			if (end == -1)
				continue; // No end tag, look for the next start tag without saving anything
			// Grab the text between the start tag and the end tag
			answer.add(text.substring(0, end));
			// Make sure we haven't hit the end of string
			if ((end + endTag.length()) >= text.length())
				break;
			// Truncate the text up to the end tag
			text = text.substring(end + endTag.length());
		}
		return answer;
	}

	public static String convertToHuman(String text) {
		// &amp; is decoded last so "&amp;lt;" yields the literal "&lt;" rather than "<".
		text = text.replaceAll("&gt;", ">");
		text = text.replaceAll("&lt;", "<");
		text = text.replaceAll("&quot;", "\"");
		text = text.replaceAll("&apos;", "\'");
		text = text.replaceAll("&amp;", "&");
		return text;
	}

	public static String convertFromHuman(String text) {
		// Ampersands first so the entities added below are not escaped again
		text = text.replaceAll("&", "&amp;");
		text = text.replaceAll(">", "&gt;");
		text = text.replaceAll("<", "&lt;");
		text = text.replaceAll("\"", "&quot;");
		text = text.replaceAll("\'", "&apos;");
		return text;
	}

	public static String convertEscapeChars(String text) {
		// Only a whole-string match is converted, ignoring case, so "&GT;" gives ">". Anything
		// else comes back unchanged.
		if (text.equalsIgnoreCase("&gt;"))
			return ">";
		if (text.equalsIgnoreCase("&lt;"))
			return "<";
		if (text.equalsIgnoreCase("&amp;"))
			return "&";
		if (text.equalsIgnoreCase("&quot;"))
			return "\"";
		if (text.equalsIgnoreCase("&apos;"))
			return "\'";
		return text;
	}

	public static String convertToEscapeChars(String text) {
		if (text.equalsIgnoreCase(">"))
			return "&gt;";
		if (text.equalsIgnoreCase("<"))
			return "&lt;";
		if (text.equalsIgnoreCase("&"))
			return "&amp;";
		if (text.equalsIgnoreCase("\""))
			return "&quot;";
		if (text.equalsIgnoreCase("\'"))
			return "&apos;";
		return text;
	}

	public static void main(String[] args) {
		System.out.println(getTextBetween("<fool>", "</fool>", "i am a <fool>foolish</fool> fool").get(0));
	}
}
