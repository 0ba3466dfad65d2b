package Filtering;

public interface IStringFilter {
	/*
	 * Returns true to indicate success of Filter (that the string was not
	 * filtered)
	 */
	boolean filter(String input);

	/**
	 * Label for the filter. The case-insensitive filter returns its fragment.
	 */
	String description();
}
