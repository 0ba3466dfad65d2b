/*
 * Looks up how many documents a web search service reports for a phrase, and caches the answers in
 * a static table that is saved to a text file. getDocumentFrequency first calls init, which loads
 * the cache file once. It then returns the cached count or falls through to lookupDocFreq, which
 * queries the service and stores each count it can parse. writeCache saves the table back in the
 * "phrase count" line format that readCache parses, so it must run after the table exists, that
 * is, after some lookup.
 */
package DocFreq;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.htmlparser.util.ParserException;

public class GoogleDocFreq {
	// Static Cache of Document Counts
	private static String cacheLocation = null;
	/**
	 * Maps each phrase to its count; it stays null until init runs, and every lookup and write
	 * reads it.
	 */
	private static Hashtable<String, Long> terms = null;

	/**
	 * Has effect only before the first init, because the file is read just once.
	 */
	static public void setCache(String fileName) {
		cacheLocation = fileName;
	}

	static public void init() {
		if (terms == null) {
			if (cacheLocation == null)
				cacheLocation = "GoogleDocFreqCache.txt";
			File cacheFile = new File(cacheLocation);
			// A missing or unreadable file starts an empty table; writeCache creates the file
			// later.
			if (cacheFile.exists()) {
				if (cacheFile.canRead())
					readCache();
				else
					terms = new Hashtable<String, Long>();
			} else {
				terms = new Hashtable<String, Long>();
			}
		}
	}

	static public Long getDocumentFrequency(String query) {
		init();
		// Failed lookups are not stored, so a phrase that failed is queried again on the next
		// call.
		if (terms.containsKey(query))
			return terms.get(query);
		else
			return lookupDocFreq(query);
	}

	private static Long lookupDocFreq(String query) {
		System.out.println("Looking up " + query);
		// Stays -1 when the request fails or the reply holds no count.
		long answer = -1;
		// The base URL ends with an encoded quote (%22), so the phrase is searched as one exact
		// quoted string; the docfreq.url system property replaces this base.
		String url = System.getProperty("docfreq.url", "http://ajax.googleapis.com/ajax/services/search/web?v=1.0&q=%22");
		String startTag = "\"estimatedResultCount\":\"";
		String endTag = "\",\"currentPageIndex\"";
		String[] parts = query.split(" ");
		String googleArgs;
		// Each space-separated word is URL-encoded on its own and the words are joined with "+",
		// so "big cars" gives ...%22big+cars%22.
		if (parts.length > 1) {
			googleArgs = "";
			for (int i = 0; i < parts.length; i++) {
				if (i != 0)
					googleArgs += "+" + URLEncoder.encode(parts[i], StandardCharsets.UTF_8);
				else
					googleArgs = URLEncoder.encode(parts[i], StandardCharsets.UTF_8);
			}
			url += googleArgs;
			url += "%22";
		} else {
			googleArgs = URLEncoder.encode(query, StandardCharsets.UTF_8);
			url += googleArgs;
			url += "%22";
		}
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.addRequestProperty("User-Agent", "Sample-Crawler-Bot");
			connection.addRequestProperty("Referer", "http://userpages.example/~user/");
			connection.setConnectTimeout(4000); // 4 seconds to connect
			connection.setReadTimeout(4000); // 4 seconds to read data.
			HtmlParser htmlParserRead = new HtmlParser(connection);
			String text = htmlParserRead.getText();
			// The count is the text between the estimatedResultCount key and the next field of the
			// JSON reply.
			Vector<String> matches = FakeXMLReader.getTextBetween(startTag, endTag, text);
			if (matches != null && matches.size() > 0) {

				// Thousands separators are dropped, so "1,230" becomes 1230.
				answer = Long.parseLong(matches.get(0).replaceAll(",", ""));
				System.out.println(query + " Google Doc Count: " + answer);
				terms.put(query, answer);
			}
			htmlParserRead.close();
		} catch (IOException ioe) {
			System.out.println("Error with " + query);
		} catch (ParserException pe) {
			System.out.println("Error with " + query);
		}
		return answer;
	}

	private static void readCache() {
		BufferedReader br;
		try {
			String line;
			br = new BufferedReader(new FileReader(cacheLocation));
			if (terms == null) {
				terms = new Hashtable<String, Long>();
				// The last token is the count and everything before it is rejoined with single
				// spaces as the phrase, so "big cars 123" gives "big cars" -> 123; one-token lines
				// are skipped.
				while ((line = br.readLine()) != null) {
					String[] parts = line.split(" ");
					if (parts.length > 1) {
						String word = "";
						for (int i = 0; i < parts.length - 2; i++) {
							word += parts[i] + " ";
						}
						word += parts[parts.length - 2];
						String num = parts[parts.length - 1];
						Long count = Long.parseLong(num);
						terms.put(word, count);
					}
				}
			}
			br.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public static void writeCache() {
		BufferedWriter bw;
		try {
			bw = new BufferedWriter(new FileWriter(cacheLocation));
			// Hashtable enumeration order is unspecified, so entries are written in no set order.
			Enumeration<String> e = terms.keys();
			while (e.hasMoreElements()) {
				String key = e.nextElement();
				Long count = terms.get(key);
				bw.write(key + " " + count + "\n");
			}
			bw.close();
		} catch (IOException IOE) {
			Date d1 = new Date();
			System.out.println(d1 + " Failed to Write Document Frequency Cache.");
		}
	}

	public static void main(String[] args) {
		setCache("GoogleDocFreqCache.txt");
		System.out.println("big " + getDocumentFrequency("big"));
		System.out.println("big cars " + getDocumentFrequency("big cars"));
	}
}
