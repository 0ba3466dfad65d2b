/*
 * Holds a sequence of words and uses the NLP word-class tests to tell whether its first, last or
 * any word is a conjunction, determiner, pronoun or preposition. The words joined by single spaces
 * form its name, which hashCode and equals compare ignoring case. Words come either from a vector,
 * which is kept itself rather than copied, so later changes to that vector change the n-gram, or
 * from splitting a string with WordChunker.
 */
package Classification;

import Chunking.WordChunker;

import Utils.NLP;

import java.util.Vector;

public class NGram_2 {
	public Vector<String> getWords(){
		return words;
	}
	
	/**
	 * Null or empty words give a null name; otherwise ["New", "York"] gives "New York", with no
	 * space after the last word.
	 */
	public String getName(){
		if (words == null)
			return null;
		if (words.size() == 0)
			return null;
		
    	String name = "";
    	for (int i=0; i<words.size() - 1; i++){
    		name += words.get(i) + " ";
    	}
    	name += words.get(words.size() - 1);
    	return name;
    }
	
	private Vector<String> words;
	
	public NGram_2(Vector<String> words){
		this.words = words;
	}
	
	/**
	 * WordChunker drops spaces and tabs but keeps each punctuation mark as its own word, so "the
	 * cat." yields "the", "cat" and ".".
	 */
	public NGram_2(String wordOrWords){
		WordChunker wc = new WordChunker();
		words = wc.makeChunk(wordOrWords);
	}
	
	public int hashCode() {
		return getName().toLowerCase().hashCode();
	}
	
	/**
	 * Only another NGram_2 can be equal. A wordless n-gram has a null name, which throws inside
	 * the try and yields false, even when it is compared with itself.
	 */
	public boolean equals(Object obj){
        try{
            NGram_2 rhs = (NGram_2)obj;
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
	
	/**
	 * Null or empty words give false here and in every check below; the start and end checks test
	 * a single word, except the preposition ones.
	 */
	public boolean startsWithConjunction(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isConjunction(words.get(0)))
			return true;
		return false;
	}
	
	public boolean endsWithConjunction(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isConjunction(words.get(words.size()-1)))
			return true;
		return false;
	}
	
	
	public boolean startsWithDeterminer(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isDeterminer(words.get(0)))
			return true;
		return false;
	}
	
	public boolean endsWithDeterminer(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isDeterminer(words.get(words.size()-1)))
			return true;
		return false;
	}
	
	public boolean startsWithPronoun(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isPronoun(words.get(0)))
			return true;
		return false;
	}
	
	public boolean endsWithPronoun(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isPronoun(words.get(words.size()-1)))
			return true;
		return false;
	}
	
	
	/**
	 * Besides the first word, the first two and first three words are joined and passed as a new
	 * NGram_2, so for "in front of the" the phrases "in front" and "in front of" are tested too.
	 */
	public boolean startsWithPreposition(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isPreposition(words.get(0)))
			return true;
		
		if (words.size() > 1)
			if (NLP.isPreposition(new NGram_2(words.get(0) + " " + words.get(1))))
				return true;
		if (words.size() > 2)
			if (NLP.isPreposition(new NGram_2(words.get(0) + " " + words.get(1) + " " + words.get(2))))
				return true;
		return false;
	}
	
	/**
	 * Mirrors the start check from the end: for "went in front of" it tests "of", "front of" and
	 * "in front of".
	 */
	public boolean endsWithPreposition(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		if (NLP.isPreposition(words.get(words.size()-1)))
			return true;
		
		if (words.size() > 1)
			if (NLP.isPreposition(new NGram_2(words.get(words.size()-2) + " " + words.get(words.size()-1))))
				return true;
		if (words.size() > 2)
			if (NLP.isPreposition(new NGram_2(words.get(words.size()-3) + " " + words.get(words.size()-2) + " " + words.get(words.size()-1))))
				return true;
		return false;
	}
	
	public boolean hasDeterminer(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		for (int i=0; i<words.size(); i++){
			if (NLP.isDeterminer(words.get(i)))
				return true;
		}
		return false;
	}
	
	public boolean hasPronoun(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		for (int i=0; i<words.size(); i++){
			if (NLP.isPronoun(words.get(i)))
				return true;
		}
		return false;
	}
	
	public boolean hasConjunction(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		for (int i=0; i<words.size(); i++){
			if (NLP.isConjunction(words.get(i)))
				return true;
		}
		return false;
	}
	
	/**
	 * Unlike the start and end checks, this tests single words only, so a preposition made of
	 * several words is not found.
	 */
	public boolean hasPreposition(){
		if (words == null)
			return false;
		if (words.size() <= 0)
			return false;
		
		for (int i=0; i<words.size(); i++){
			if (NLP.isPreposition(words.get(i)))
				return true;
		}
		return false;
	}
}
