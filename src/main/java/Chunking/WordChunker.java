package Chunking;

import java.util.Vector;

public class WordChunker implements IChunker {

	/**
	 * Words become one chunk each, every delimiter becomes its own one-character chunk, and chunks
	 * starting with a space or a tab are then dropped.
	 */
	public Vector<String> makeChunk(String sentence) {
		Vector<String> results = new Vector<String>();
		int start = 0;
		int end = 0;
		while (start < sentence.length()) {
			end = start;
			
			while (end < sentence.length()) {
				// A delimiter at start sets end below start, which the else branch turns into a
				// single-character chunk.
				if (isDelim(sentence.charAt(end))) {
					end--;
					break;
				}
				if (end >= sentence.length()) {
					break;
				}
				end++;
				
				//hack to fix getting the last word
				if (end != (sentence.length()-1)){
					continue;
				}
				if (!isDelim(sentence.charAt(end))) 
					break;
				end--;
				break;
			}
			
				// Reached only by a one-character word at the very end, as with the final "A" in
				// the main example.
				if (end == sentence.length())
					end--;
				if (end > start) {
					results.add(sentence.substring(start, end + 1));
					start = end + 1;
				} else {
					results.add(sentence.substring(start, start + 1));
					start++;
				}
		}
		Vector<String> answer = new Vector<String>();
		for (int i=0; i<results.size(); i++){
			// Space and tab chunks are removed; punctuation chunks stay in the result.
			if (results.get(i).charAt(0) != ' ' && results.get(i).charAt(0) != '\t'){
				answer.add(results.get(i));
			}
		}
		
		return answer;
	}
	
	private boolean isDelim(char letter) {
		char[] delims = new char[] { ' ', '!', '?', '.', ';', ':', ',', 0x27,
				'"', '(', ')', '<', '>', '{', '}', '[', ']', '\t', '/' };
		for (int d = 0; d < delims.length; d++) {
			if (letter == delims[d])
				return true;
		}
		return false;
	}
	
	public static void main(String[] args) {
		WordChunker chunker = new WordChunker();
		Vector<String> answer = chunker.makeChunk("I  am alex,see. I can, not spell.A");
		for (int i=0; i<answer.size(); i++){
			System.out.println(answer.get(i));
		}
	}
}
