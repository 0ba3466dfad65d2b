/*
 * Runs GoogleDocFreq against a local HTTP server answering counts from a table, checking memory
 * and file caching, repeated asking after failures, and TFIDF ordering. The table and request log
 * are static and shared, so each test compares request counts with a value taken at its start.
 */
package DocFreq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class DocFreqTest {
	static Hashtable<String, String> replies = new Hashtable<String, String>();
	static Vector<String> asked = new Vector<String>();
	static File cache = new File("target/GoogleDocFreqCache.txt");

	@BeforeClass
	public static void serveCounts() throws Exception {
		// Port 0 lets the system pick a free port; the handler strips the leading q=, decodes and
		// removes quotes to find the term, and replies 404 when the table has none.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getRawQuery();
			asked.add(query);
			String count = replies.get(URLDecoder.decode(query.substring(2), "UTF-8").replace("\"", ""));
			byte[] reply = ("{\"estimatedResultCount\":\"" + count + "\",\"currentPageIndex\":0}").getBytes();
			exchange.sendResponseHeaders(count == null ? 404 : 200, reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		});
		server.start();
		// The trailing %22 opens the quoted phrase, matching the q=%22big+cars%22 request checked
		// below.
		System.setProperty("docfreq.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/?q=%22");
		// Deleting the file first makes every run start with no stored counts.
		cache.delete();
		GoogleDocFreq.setCache(cache.getPath());
	}

	@Test
	public void lookupsAreCachedAndFailuresRetried() {
		replies.put("big cars", "1,234");
		int before = asked.size();
		assertEquals(1234L, GoogleDocFreq.getDocumentFrequency("big cars").longValue());
		assertEquals("q=%22big+cars%22", asked.lastElement());
		// Answered from memory, so the log grows by one only.
		assertEquals(1234L, GoogleDocFreq.getDocumentFrequency("big cars").longValue());
		assertEquals(before + 1, asked.size());
		// Unknown terms give -1 and are not kept, so each try sends a request.
		assertEquals(-1L, GoogleDocFreq.getDocumentFrequency("no such").longValue());
		assertEquals(-1L, GoogleDocFreq.getDocumentFrequency("no such").longValue());
		assertEquals(before + 3, asked.size());
	}

	@Test
	public void cacheFileIsReadBack() throws Exception {
		replies.put("small red cars", "5400");
		GoogleDocFreq.getDocumentFrequency("small red cars");
		GoogleDocFreq.writeCache();
		assertTrue(Files.readAllLines(cache.toPath()).contains("small red cars 5400"));
		// Clearing the private static terms table forces the next lookup to reload the written
		// file, which must answer without a request.
		java.lang.reflect.Field terms = GoogleDocFreq.class.getDeclaredField("terms");
		terms.setAccessible(true);
		terms.set(null, null);
		int before = asked.size();
		assertEquals(5400L, GoogleDocFreq.getDocumentFrequency("small red cars").longValue());
		assertEquals(before, asked.size());
	}

	@Test
	public void tfidfScoresSortHighestFirst() {
		replies.put("tfidf", "1000");
		replies.put("rare tfidf", "10");
		// The common term scores 7.403 per count, so 2 gives 14.806 and 10 gives 74.03; the rarer
		// term at 10 scores 94.03 and sorts first.
		assertEquals(14.806, new TFIDF("tfidf", 2).getScore(), 1e-9);
		Vector<TFIDF> scores = new Vector<TFIDF>();
		scores.add(new TFIDF("tfidf", 1));
		scores.add(new TFIDF("rare tfidf", 10));
		scores.add(new TFIDF("tfidf", 10));
		Collections.sort(scores);
		assertEquals(94.03, scores.get(0).getScore(), 1e-9);
		assertEquals(74.03, scores.get(1).getScore(), 1e-9);
		assertEquals(7.403, scores.get(2).getScore(), 1e-9);
	}
}
