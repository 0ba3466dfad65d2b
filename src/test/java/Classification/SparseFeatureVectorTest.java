/*
 * Exercises SparseFeatureVector from NGramFeaturizer: case-merged counts, dot product, similarity,
 * distance, join, intersect, notIntersect, adding and removing, normalizing and refused negative
 * counts.
 */
package Classification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class SparseFeatureVectorTest {

	private static SparseFeatureVector words(String text) {
		return new NGramFeaturizer(1).featurize(text);
	}

	/**
	 * Reads the count of a feature built from the words of NGram_2 over the name, so a test can
	 * ask for a word in any case.
	 */
	private static double count(IFeatureVector v, String name) {
		return v.getFeature(new NGramFeature(new NGram_2(name).getWords())).getCount();
	}

	@Test
	public void featurizeMergesCaseAndSlidesTheWindow() {
		SparseFeatureVector v = words("The cat and the dog");
		assertEquals(4, v.getFeatures().size());
		assertEquals(2.0, count(v, "THE"), 0.0);
		assertEquals(3, new NGramFeaturizer(2).featurize("a b c d").getFeatures().size());
		assertEquals(new NGram_2("Big Cars").hashCode(), new NGram_2("big cars").hashCode());
	}

	@Test
	public void dotProductSimilarityAndDistance() {
		SparseFeatureVector a = words("the cat and the dog");
		SparseFeatureVector b = words("the dog");
		// Only the (2 times 1) and dog (1 times 1) are shared, giving a dot product of 3.
		assertEquals(3.0, a.dotProduct(b), 1e-9);
		assertEquals(3.0 / Math.sqrt(10), a.getSimilarity(b), 1e-9);
		assertEquals(50.0, words("x x x y y").distance(words("x x x x z z z z z")), 1e-9);
	}

	@Test
	public void joinIntersectAndNotIntersect() {
		// Counts x 2, y 1 against x 1, z 1: join keeps all three words with x summed to 3,
		// intersect keeps only x, also at 3, and notIntersect keeps y and z.
		IFeatureVector joined = words("x x y").join(words("x z"));
		assertEquals(3, joined.getFeatures().size());
		assertEquals(3.0, count(joined, "x"), 0.0);
		IFeatureVector shared = words("x x y").intersect(words("x z"));
		assertEquals(1, shared.getFeatures().size());
		assertEquals(3.0, count(shared, "x"), 0.0);
		IFeatureVector apart = words("x x y").notIntersect(words("x z"));
		assertEquals(2, apart.getFeatures().size());
		assertFalse(apart.containsFeature(new NGramFeature(new NGram_2("x").getWords())));
	}

	@Test
	public void addGetAndRemoveIgnoreCase() {
		SparseFeatureVector v = words("the");
		NGramFeature upper = new NGramFeature(new NGram_2("THE").getWords());
		// Adding THE to a vector holding the raises that feature to 2 instead of making a second
		// one.
		v.addFeature(upper);
		assertEquals(2.0, v.getFeature(upper).getCount(), 0.0);
		v.removeFeature(upper);
		assertNull(v.getFeature(upper));
	}

	@Test
	public void normalizeDividesByTheLargestInPlace() {
		// Counts 3, 1 and 2 are each divided by the largest, 3.
		IFeatureVector v = words("x x x y z z").normalize();
		assertEquals(1.0, count(v, "x"), 1e-9);
		assertEquals(1.0 / 3, count(v, "y"), 1e-9);
		assertEquals(2.0 / 3, count(v, "z"), 1e-9);
	}

	@Test
	public void setCountRefusesANegativeValue() {
		NGramFeature f = new NGramFeature(new Vector<String>(), 4);
		// A negative value is ignored, leaving the 4 given at construction.
		f.setCount(-1.0);
		assertEquals(4.0, f.getCount(), 0.0);
		f.setCount(2.0);
		assertEquals(2.0, f.getCount(), 0.0);
	}
}
