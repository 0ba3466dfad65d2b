// Featurizes two texts into bigrams, prints their similarity and the bigrams that may be topics.
// Run from the project root after mvn compile:
//   java -cp target/classes examples/Example.java ["first text" "second text"]

import Classification.IFeature;
import Classification.NGramFeature;
import Classification.NGramFeaturizer;
import Classification.SparseFeatureVector;
import Utils.NLP;

public class Example {
	public static void main(String[] args) {
		String first = args.length == 2 ? args[0] : "Big cars burn more fuel than small cars.";
		String second = args.length == 2 ? args[1] : "Small cars burn less fuel in the city.";
		NGramFeaturizer featurizer = new NGramFeaturizer(2);
		SparseFeatureVector one = featurizer.featurize(first);
		SparseFeatureVector two = featurizer.featurize(second);
		System.out.println("similarity: " + one.getSimilarity(two));
		System.out.println("topic bigrams:");
		for (IFeature f : one.join(two).getFeatures()) {
			if (NLP.isPotentialTopic(((NGramFeature) f).getNGram()))
				System.out.println("  " + f.getName());
		}
	}
}
