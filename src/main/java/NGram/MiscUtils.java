/*
 * Small string helpers that tidy words and measure distances between word positions.
 */
package NGram;

import java.util.Enumeration;
import java.util.Vector;

public class MiscUtils {
	/**
	 * Case-insensitive membership test; an empty array gives false.
	 */
	public static boolean inStrAry(String[] ary, String target) {
		for (int i = 0; i < ary.length; i++) {
			if (target.equalsIgnoreCase(ary[i])) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Locations come in ascending order. Example: locations 2 and 9 with target 5 give min(3, 4) =
	 * 3, and 2 alone gives 3. Returns -1 when there are no locations.
	 */
	public static int distToQryWord(Vector<Integer> qryWordLocs, int target) {
		int less = 0;
		int more = 0;
		Enumeration<Integer> e = qryWordLocs.elements();
		while (e.hasMoreElements()) {
			int temp = e.nextElement();
			// The first location past the target is the nearest one after it, so less is set only
			// once, while more is overwritten by each earlier location and ends at the nearest one
			// before.
			if (target < temp && less == 0) {
				less = temp - target;
			}
			if (target == temp) {
				return 0;
			}
			if (target > temp) {
				more = target - temp;
			}
			if (more != 0 && less != 0) {
				return Math.min(less, more);
			}
		}
		if (less != 0)
			return less;
		if (more != 0)
			return more;
		return -1;
	}

	/**
	 * Drops every occurrence of the character, not only those at the ends.
	 */
	public static String removeJunk(String word, char junk) {
		String cleaned = "";
		for (int i = 0; i < word.length(); i++) {
			if (word.charAt(i) != junk) {
				cleaned += word.charAt(i);
			}
		}
		return cleaned;
	}

	/**
	 * Removes brackets, periods, question marks, quotes and slashes anywhere in the word, so
	 * "don't" becomes "dont" and "..." becomes empty. Removing '?' also means no cleaned word can
	 * equal the "???" marker NGramCounterUtil uses for empty memory slots.
	 */
	public static String cleanWord(String word) {
		word = removeJunk(word, '(');
		word = removeJunk(word, ')');
		word = removeJunk(word, '[');
		word = removeJunk(word, ']');
		word = removeJunk(word, '{');
		word = removeJunk(word, '}');
		word = removeJunk(word, '.');
		word = removeJunk(word, '?');
		word = removeJunk(word, '"');
		word = removeJunk(word, '\\');
		word = removeJunk(word, '/');
		word = removeJunk(word, '\'');
		return word;
	}
}
