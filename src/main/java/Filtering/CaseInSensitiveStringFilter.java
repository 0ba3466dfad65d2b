/*
 * Accepts a string when it contains the stored fragment, ignoring case; an empty fragment accepts
 * every string.
 */
package Filtering;

public class CaseInSensitiveStringFilter implements IStringFilter {
	String acceptableFragment = new String();

	public CaseInSensitiveStringFilter(String accept) {
		acceptableFragment = accept;
	}

	public boolean filter(String input) {
		if (input.toLowerCase().contains(acceptableFragment.toLowerCase()))
			return true;
		else
			return false;
	}

	public String description() {
		return acceptableFragment;
	}
}
