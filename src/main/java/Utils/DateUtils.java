/*
 * Compares and advances calendar dates using the deprecated Date field getters. sameDay ignores
 * the time of day, and nextDay builds the following day at midnight from a fixed day count per
 * month.
 */
package Utils;

import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
	/**
	 * Hours, minutes and seconds are ignored, so 09:00 and 23:59 on the same date match; a null
	 * argument throws NullPointerException at its first getter call.
	 */
	public static boolean sameDay(Date d1, Date d2) {
		if (
				(d1.getDate() == d2.getDate()) && // date
				(d1.getMonth() == d2.getMonth()) && // month
				(d1.getYear() == d2.getYear()) // year
			){
			return true;
		}
		return false;
	}
	
	public static Date nextDay(Date d1) {
		// Months are zero-based, so case 0 is January and case 11 is December. A day at or past
		// the month's length rolls to day 1 of the next month; otherwise the day is incremented.
		// Either way the time becomes 00:00, so April 30 (month 3) gives May 1 at midnight.
		switch (d1.getMonth()) {
			case 0: if (d1.getDate() >= 31) return new Date(d1.getYear(), 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 1: 
				// maxFebDays becomes 29 only when isLeapYear returns true for the value
				// d1.getYear() gives.
				GregorianCalendar gc = new GregorianCalendar();
				int maxFebDays = 28;
				if(gc.isLeapYear(d1.getYear())) maxFebDays = 29;
				if (d1.getDate() >= maxFebDays) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 2: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 3: if (d1.getDate() >= 30) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 4: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 5: if (d1.getDate() >= 30) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
				else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 6: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 7: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 8: if (d1.getDate() >= 30) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 9: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			case 10: if (d1.getDate() >= 30) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			// For December 31 the month passed is 12, which the lenient Date constructor
			// normalises to January 1 of the next year.
			case 11: if (d1.getDate() >= 31) return new Date(d1.getYear(), d1.getMonth() + 1, 1, 0, 0);
			else return new Date(d1.getYear(), d1.getMonth(),  d1.getDate() + 1, 0, 0);
			default: return null;
		}
	}

}
