package DocFreq;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.htmlparser.Parser;
import org.htmlparser.util.ParserException;

/**
 * Reads a whole reply through org.htmlparser and hands back its text as received.
 */
public class HtmlParser {
	private Parser parser;

	public HtmlParser(HttpURLConnection connection) throws ParserException {
		parser = new Parser(connection);
	}

	public String getText() throws ParserException {
		// Parsing every node reads the reply to its end, so the page then holds all of it.
		parser.parse(null);
		return parser.getLexer().getPage().getText();
	}

	public void close() throws IOException {
		parser.getLexer().getPage().close();
	}
}
