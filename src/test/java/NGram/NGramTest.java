/*
 * Counts bigrams with NGramCounterUtil over a sentence, re-read count files and an HTML folder,
 * loads written counts through LoaderFile, and checks the MiscUtils word helpers.
 */
package NGram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class NGramTest {

	private static NGramCounterUtil counted() {
		NGramCounterUtil counter = new NGramCounterUtil(2);
		counter.countInstances(". Big cars are bad, big cars pollute.");
		return counter;
	}

	@Test
	public void countsAndProbabilitiesIncludeEmptyWords() {
		NGramCounterUtil counter = counted();
		// Keys join words with _ and end in _; big cars occurs twice, for an expected probability
		// of 2 over 7. The key _ alone is an empty word counted once, while the comma leaves no
		// empty word after bad.
		assertEquals(2, counter.countNGram("big_cars_"));
		assertEquals(2.0f / 7, counter.getProb("big_cars_"), 1e-6);
		assertEquals(1, counter.countNGram("bad_big_"));
		assertEquals(0, counter.countNGram("bad__"));
		assertEquals(1, counter.countNGram("_"));
		assertEquals(0, counter.countNGram("small_cars_"));
	}

	@Test
	public void writtenCountsReadBackTheSame() throws Exception {
		// The n-gram size is appended to the name, giving counts1.txt and counts2.txt, read back
		// in turn.
		counted().writeCounts("target/counts");
		NGramCounterUtil read = new NGramCounterUtil(2);
		read.readCounts("target/counts1.txt");
		read.readCounts("target/counts2.txt");
		for (String key : Arrays.asList("big_", "_", "big_cars_", "bad_big_"))
			assertEquals(counted().countNGram(key), read.countNGram(key));
		assertEquals(2.0f / 7, read.getProb("big_cars_"), 1e-6);
	}

	@Test
	public void countDirReadsHtmlWithoutTags() throws Exception {
		File dir = new File("target/html");
		dir.mkdirs();
		FileWriter out = new FileWriter(new File(dir, "a.html"));
		out.write("<html><body><p>Small cars</p></body></html>");
		out.close();
		NGramCounterUtil counter = new NGramCounterUtil(2);
		counter.countDir(dir.getPath());
		assertEquals(1, counter.countNGram("small_cars_"));
		// Tags are dropped, so p is never counted.
		assertEquals(0, counter.countNGram("p_"));
	}

	@Test
	public void loaderFileLoadsTheWrittenBigrams() {
		String[] kinds = { "Pos", "Neg", "Neut" };
		// LoaderFile takes no path, so files are written under the Pos, Neg and Neut names in the
		// working directory and deleted afterwards; its tables key on space-separated words and
		// hold counts as strings.
		for (String kind : kinds)
			counted().writeCounts(kind + "NGrams");
		try {
			LoaderFile loader = new LoaderFile();
			assertEquals("2", loader.pos2Hash.get("big cars"));
			assertEquals("1", loader.neg2Hash.get("big"));
			assertEquals("1", loader.net2Hash.get("bad big"));
		} finally {
			for (String kind : kinds)
				for (int n = 1; n <= 2; n++)
					new File(kind + "NGrams" + n + ".txt").delete();
		}
	}

	@Test
	public void wordHelpers() {
		assertEquals("dont", MiscUtils.cleanWord("(don't.)"));
		assertTrue(MiscUtils.inStrAry(new String[] { "Big", "cars" }, "big"));
		assertFalse(MiscUtils.inStrAry(new String[] { "cars" }, "big"));
		// The result is the smallest distance from any position to 5: 7 is 2 away, 2 is 3 away, 4
		// is 1 away, and an empty list gives -1.
		assertEquals(2, MiscUtils.distToQryWord(new Vector<Integer>(Arrays.asList(7, 9)), 5));
		assertEquals(3, MiscUtils.distToQryWord(new Vector<Integer>(Arrays.asList(1, 2)), 5));
		assertEquals(1, MiscUtils.distToQryWord(new Vector<Integer>(Arrays.asList(2, 4, 9)), 5));
		assertEquals(0, MiscUtils.distToQryWord(new Vector<Integer>(Arrays.asList(5)), 5));
		assertEquals(-1, MiscUtils.distToQryWord(new Vector<Integer>(), 5));
	}
}
