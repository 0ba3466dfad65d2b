package Utils;

import java.util.Collections;
import java.util.Vector;

public class VectorUtils {

	/**
	 * True when one entry equals word, ignoring case.
	 */
	public static boolean containsIgnoreCase(Vector<String> list, String word) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).equalsIgnoreCase(word))
				return true;
		}
		return false;
	}

	/**
	 * Returns a new vector in the same order, each value divided by the largest.
	 */
	public static Vector<Double> normalize(Vector<Double> values) {
		Vector<Double> answer = new Vector<Double>();
		if (values.size() <= 0)
			return answer;
		double highest = Collections.max(values);
		for (int i = 0; i < values.size(); i++) {
			answer.add(values.get(i) / highest);
		}
		return answer;
	}
}
