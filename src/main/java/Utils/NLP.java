package Utils;

import Classification.NGram_2;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 * Runs some basic 'first pass' term constraint checks
 *
 */
public class NLP {
	/**
	 * Paths are relative to the working directory, and these fields are public and non-final, so
	 * they can be reassigned before a lookup.
	 */
	public static String unigramPrepList = "prepsList.txt";
	public static String bigramPrepList = "prepsList2.txt";
	public static String trigramPrepList = "prepsList3.txt";
	public static String conjunctionList = "conjunctions.txt";
	public static String determinersList = "determiners.txt";
	public static String pronounsList = "pronouns.txt";
	
	/**
	 * Picks the list by word count and matches the whole name, ignoring case. Terms of four or
	 * more words are never prepositions.
	 */
	public static boolean isPreposition(NGram_2 words){
		if(words==null) return false;
		if(words.getWords()==null) return false;
		if(words.getWords().size()<=0) return false;
		if(words.getWords().size() == 1) return isPreposition(words.getName());
		if(words.getWords().size() == 2){
			Vector<String> preps = loadList(bigramPrepList);
			return VectorUtils.containsIgnoreCase(preps, words.getName());
		}
		if(words.getWords().size() == 3){
			Vector<String> preps = loadList(trigramPrepList);
			return VectorUtils.containsIgnoreCase(preps, words.getName());
		}
		return false;
	}
	
	public static boolean isPreposition(String word){
		Vector<String> preps = loadList(unigramPrepList);
		return VectorUtils.containsIgnoreCase(preps, word);
	}

	public static boolean isConjunction(String word){
		Vector<String> l1 = loadList(conjunctionList);
		return VectorUtils.containsIgnoreCase(l1, word);
	}

	public static boolean isDeterminer(String word){
		Vector<String> l1 = loadList(determinersList);
		return VectorUtils.containsIgnoreCase(l1, word);
	}

	public static boolean isPronoun(String word){
		Vector<String> l1 = loadList(pronounsList);
		return VectorUtils.containsIgnoreCase(l1, word);
	}

	/**
	 * Reads one entry per line on every call, with no caching. A missing file yields an empty
	 * list, so every lookup against it returns false. A read error yields the lines read so far.
	 */
	public static Vector<String> loadList(String fileName){
		Vector<String> answer = new Vector<String> ();
		// read in the file line by line
		try {
		  BufferedReader reader = new BufferedReader(new FileReader(fileName));
		  String str = null;
		  while ((str = reader.readLine()) != null) {
		    answer.add(str);
		  }
		  reader.close();
		  return answer;
		}
		catch (FileNotFoundException e) {} 
		catch (IOException e) {}
		return answer;
	}

	/**
	 * term and its name must be non-null. Hyphens are not checked here or in isPotentialTopic, so
	 * hyphenated terms can pass.
	 */
	public static boolean containsPunctuation(NGram_2 term){
		if (term.getName().contains(",")) return true;
		if (term.getName().contains(".")) return true;
		if (term.getName().contains("?")) return true;
		if (term.getName().contains("!")) return true;
		if (term.getName().contains(":")) return true;
		if (term.getName().contains(";")) return true;
		return false;
	}

	public static boolean containsBracketing(NGram_2 term){
		if (term.getName().contains("(")) return true;
		if (term.getName().contains(")")) return true;
		if (term.getName().contains("<")) return true;
		if (term.getName().contains(">")) return true;
		if (term.getName().contains("{")) return true;
		if (term.getName().contains("}")) return true;
		if (term.getName().contains("[")) return true;
		if (term.getName().contains("]")) return true;
		return false;
	}

	public static boolean containsQuotes(NGram_2 term){
		if (term.getName().contains("\"")) return true;
		if (term.getName().contains("'")) return true;
		return false;
	}
	
	/**
	 * Tests the character and leading/trailing word constraints of a term
	 * @param term the term to check
	 * @return true if the term passes all constraints
	 */
	public static boolean isPotentialTopic(NGram_2 term){
		// The first failing check rejects the term. Null is rejected before any getName call, and
		// the word-position checks run only after every character check passes.
		if(term==null) return false;
		if(NLP.containsPunctuation(term)) return false; // doesn't contain punctuation
		if(NLP.containsBracketing(term)) return false; // doesn't contain brackets
		if(NLP.containsQuotes(term)) return false; // doesn't contain quotes
		if(term.getName().contains("_")) return false; // doesn't contain this sentinel
		if(term.getName().contains("`")) return false; // doesn't contain this operator
		if(term.getName().contains("~")) return false; // doesn't contain this operator
		if(term.getName().contains("@")) return false; // doesn't contain this operator
		if(term.getName().contains("#")) return false; // doesn't contain this operator
		if(term.getName().contains("$")) return false; // doesn't contain this operator
		if(term.getName().contains("%")) return false; // doesn't contain this operator
		if(term.getName().contains("^")) return false; // doesn't contain this operator
		if(term.getName().contains("*")) return false; // doesn't contain this operator
		if(term.getName().contains("&")) return false; // doesn't contain this operator
		if(term.getName().contains("+")) return false; // doesn't contain this operator
		if(term.getName().contains("/")) return false; // doesn't contain this operator
		if(term.getName().contains("=")) return false; // doesn't contain this operator
		if(term.getName().contains("|")) return false; // doesn't contain this operator
		if(term.getName().contains("\\")) return false; // doesn't contain this operator
		// Conjunctions and prepositions are refused at either end, determiners only at the end,
		// pronouns at either end.
		if(term.endsWithConjunction()) return false;
		if(term.endsWithPreposition()) return false;
		if(term.startsWithConjunction()) return false;
		if(term.startsWithPreposition()) return false;
		if(term.endsWithDeterminer()) return false;
		if(term.endsWithPronoun()) return false;
		if(term.startsWithPronoun()) return false;
		return true;
	}
	
}
