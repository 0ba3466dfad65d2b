/*
 * Checks that the filter accepts text holding its fragment in any case, rejects other text, and
 * that an empty fragment accepts anything.
 */
package Filtering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CaseInSensitiveStringFilterTest {

	@Test
	public void acceptsTheFragmentInAnyCase() {
		IStringFilter filter = new CaseInSensitiveStringFilter("Cat");
		assertTrue(filter.filter("the CAT sat"));
		assertFalse(filter.filter("the dog sat"));
		assertTrue(new CaseInSensitiveStringFilter("").filter("anything"));
	}
}
