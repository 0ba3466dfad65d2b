package Classification;

import Chunking.IChunker;
import Chunking.WordChunker;

import java.util.Vector;

public class NGramFeaturizer implements IFeaturizer{

	private int nGramSize;
	
	/*
	 * Take all the text in the original string and break it down into n-grams.
	 */
	@Override
	public SparseFeatureVector featurize(String original) {
		SparseFeatureVector fv = new SparseFeatureVector();
		//break the text passed in into discrete words
		IChunker wc = new WordChunker();
		Vector<String> chunks = wc.makeChunk(original);
		
		// Slides a window of nGramSize words: 4 chunks with size 2 give 3 bigrams, and fewer
		// chunks than nGramSize give none.
		for (int i=0; (i+nGramSize-1)<chunks.size(); i++){
			Vector<String> Ngram = new Vector<String>();
			for (int g=0; g<nGramSize; g++){
				Ngram.add(chunks.get(i+g));
			}
			// Repeated n-grams merge in addFeature, so their count grows.
			fv.addFeature(new NGramFeature(Ngram, 1));
		}
		
		return fv;
	}
	
	public NGramFeaturizer() {
		nGramSize = 1;
	}
	
	public NGramFeaturizer(int nGramSize) {
		// Sizes below 1 fall back to 1.
		if (nGramSize >= 1)
			this.nGramSize = nGramSize;
		else
			this.nGramSize = 1;
	}

}
