/*
 * Describes how a first and a last word are related by the text between them, with that text's
 * unigrams, bigrams and trigrams as this vector's features. The name is the two end words joined
 * by a space. equals compares only that name, ignoring case, so the relating text plays no part in
 * equality.
 */
package Classification;

import java.util.Vector;

public class RelPair extends SparseFeatureVector{

	/**
	 * For relating text "is the capital of", the three passes add 4, 3 and 2 features. N-grams of
	 * different sizes have different names, so counts merge only for repeats within one size.
	 */
	public RelPair(String start, String middle, String end) {
		firstWord = start;
		lastWord = end;
		relatingText = middle;
		IFeaturizer nGramFeaturizer1 = new NGramFeaturizer(1);
		IFeatureVector tmpVect1 = nGramFeaturizer1.featurize(relatingText);
		Vector<IFeature> features1 = tmpVect1.getFeatures();
		for (int i=0; i<features1.size(); i++){
			addFeature(features1.get(i));
		}
		IFeaturizer nGramFeaturizer2 = new NGramFeaturizer(2);
		IFeatureVector tmpVect2 = nGramFeaturizer2.featurize(relatingText);
		Vector<IFeature> features2 = tmpVect2.getFeatures();
		for (int i=0; i<features2.size(); i++){
			addFeature(features2.get(i));
		}
		IFeaturizer nGramFeaturizer3 = new NGramFeaturizer(3);
		IFeatureVector tmpVect3 = nGramFeaturizer3.featurize(relatingText);
		Vector<IFeature> features3 = tmpVect3.getFeatures();
		for (int i=0; i<features3.size(); i++){
			addFeature(features3.get(i));
		}
	}
	
	public String getFirstWord(){
		return firstWord;
	}
	
	public String getLastWord(){
		return lastWord;
	}
	
	protected String firstWord;
	protected String lastWord;
	protected String relatingText;
	
	public String getName(){
		return firstWord + " " + lastWord;
	}
	
	public boolean equals(Object obj){
		try{
            RelPair rhs = (RelPair)obj;
            if (getName().equalsIgnoreCase(rhs.getName()) == false)
                return false;
            return true;
        }catch(ClassCastException cce){
            return false;
        }catch(NullPointerException npe){
            return false;
        }catch(Exception e) {
			return false;
		}
	}

}
