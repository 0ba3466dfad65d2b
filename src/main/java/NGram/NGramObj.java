/*
 * Holds an n-gram with its probability and count. Ordering compares counts only, ascending, so
 * equal counts compare as 0 whatever the word or probability.
 */
package NGram;

public class NGramObj implements Comparable {
	public float prob;
	public String word;
	public int count;

	public NGramObj(String word, float prob, int count) {
		this.prob = prob;
		this.word = word;
		this.count = count;
	}

	public int compareTo(Object first) {
		NGramObj tmpFirst = (NGramObj) first;
		if (count > tmpFirst.count) {
			return 1;
		} else if (count < tmpFirst.count) {
			return -1;
		} else {
			return 0;
		}
	}

}
