package Chunking;

import java.util.Vector;

public class RelChunker implements IChunker {

	/**
	 * Gives the first word, the text between the first and last words (trimmed) and the last word,
	 * the parts of a RelPair, with words as WordChunker finds them. Fewer than two words give an
	 * empty vector.
	 */
	@Override
	public Vector<String> makeChunk(String noun) {
		Vector<String> answer = new Vector<String>();
		Vector<String> words = new WordChunker().makeChunk(noun);
		if (words.size() < 2)
			return answer;
		String first = words.get(0);
		String last = words.get(words.size() - 1);
		answer.add(first);
		answer.add(noun.substring(noun.indexOf(first) + first.length(), noun.lastIndexOf(last)).trim());
		answer.add(last);
		return answer;
	}

}
