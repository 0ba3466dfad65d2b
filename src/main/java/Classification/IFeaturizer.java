/*
 * Turns text into a feature vector, such as NGramFeaturizer's word n-gram counts.
 */
package Classification;

public interface IFeaturizer {
	public IFeatureVector featurize(String original);
}
