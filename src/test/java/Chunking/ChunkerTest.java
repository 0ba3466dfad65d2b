/*
 * Checks the three chunkers on short strings: a sentence keeps its end mark and the next one its
 * leading space, words lose runs of white space and split off commas and periods, and a relation
 * chunk yields subject, relation and object that build a RelatedTextDataPoint.
 */
package Chunking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import Classification.RelPair;
import Classification.RelatedTextDataPoint;

public class ChunkerTest {

	@Test
	public void sentenceChunks() {
		SentenceChunker chunker = new SentenceChunker();
		assertEquals(Arrays.asList("Hi.", " Yo"), chunker.makeChunk("Hi. Yo"));
		// Tags come out as chunks of their own, apart from the sentences around them.
		assertEquals(Arrays.asList("<p>", "One.", "</p>", "Two?", " three"), chunker.makeChunk("<p>One.</p>Two? three"));
	}

	@Test
	public void wordChunks() {
		WordChunker chunker = new WordChunker();
		assertEquals(Arrays.asList("I", "am", "alex", ",", "see", ".", "I", "can", ",", "not", "spell", ".", "A"),
				chunker.makeChunk("I  am alex,see. I can, not spell.A"));
		assertEquals(Arrays.asList("a", "b"), chunker.makeChunk("a\tb"));
	}

	@Test
	public void relationChunksMakeARelPair() {
		Vector<String> c = new RelChunker().makeChunk("John is the father of Mary");
		assertEquals(Arrays.asList("John", "is the father of", "Mary"), c);
		RelatedTextDataPoint point = new RelatedTextDataPoint(new RelPair(c.get(0), c.get(1), c.get(2)));
		assertEquals("John Mary", point.getName());
		assertEquals(9, point.getFeatures().getFeatures().size());
		// One word yields no triple, so the list is empty.
		assertTrue(new RelChunker().makeChunk("John").isEmpty());
	}
}
