/*
 * Checks smoothed normalizing and KL divergence, day arithmetic on Date, and the time-stamped
 * error message.
 */
package Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import org.junit.Test;

public class UtilsTest {

	@Test
	public void smoothedNormalizeAndDivergence() {
		Normalize n = new Normalize();
		n.normalize(new Vector<Integer>(Arrays.asList(2, 4)));
		// With smoothing 3 each count gains 3 before dividing by the largest: (1+3)/(2+3) = 0.8
		// and 5/5 = 1, average (4 times 0.8 + 1)/5 = 0.84.
		n.normalize(new Vector<Integer>(Arrays.asList(1, 1, 1, 1, 2)), 3);
		assertEquals(0.8, n.get(0), 1e-9);
		assertEquals(1.0, n.get(4), 1e-9);
		assertEquals(0.84, n.getAvg(), 1e-9);
		assertEquals(0.714, new KLDivergence().getDiv(n, 4), 1e-3);
		// A second call replaces the earlier values: 2/4 = 0.5 and 4/4 = 1, average 0.75.
		n.normalize(new Vector<Integer>(Arrays.asList(2, 4)));
		assertEquals(0.5, n.get(0), 1e-9);
		assertEquals(1.0, n.get(1), 1e-9);
		assertEquals(0.75, n.getAvg(), 1e-9);
	}

	@Test
	public void nextDayRollsOverMonthsAndYears() {
		// Months count from 0; the result drops the time, reaches day 29 of February only in the
		// first year given, and carries December into January.
		assertEquals(new Date(124, 1, 1), DateUtils.nextDay(new Date(124, 0, 31, 15, 30)));
		assertEquals(new Date(124, 1, 29), DateUtils.nextDay(new Date(124, 1, 28)));
		assertEquals(new Date(123, 2, 1), DateUtils.nextDay(new Date(123, 1, 28)));
		assertEquals(new Date(124, 0, 1), DateUtils.nextDay(new Date(123, 11, 31)));
	}

	@Test
	public void sameDayIgnoresTheTime() {
		assertTrue(DateUtils.sameDay(new Date(124, 0, 31, 1, 0), new Date(124, 0, 31, 23, 59)));
		assertFalse(DateUtils.sameDay(new Date(124, 0, 31), new Date(124, 1, 31)));
	}

	@Test
	public void errorMessageIsTimestamped() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failure cannot leave it
		// redirected.
		System.setOut(new PrintStream(buffer));
		try {
			ErrorUtil.println("boom");
		} finally {
			System.setOut(out);
		}
		assertTrue(buffer.toString().matches("At \\w{3} \\w{3} \\d\\d \\d\\d:\\d\\d:\\d\\d .+ \\d{4} boom\\s*"));
	}
}
