/*
 * Checks formatting and parsing with the default and a given pattern, and that a parse failure
 * throws IllegalArgumentException. Also checks datePlus both as a day offset and as a whole-day
 * difference.
 */
package org.solsavio.cs.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

	private final Date date = DateUtils.str2date("2026-03-01 08:30:00");

	@Test
	public void formatsAndParsesWithDefaultAndGivenPattern() {
		assertEquals("2026-03-01 08:30:00", DateUtils.dateFormat(date));
		assertEquals("20260301", DateUtils.dateFormat(date, "yyyyMMdd"));
		assertEquals(date, DateUtils.str2date("20260301083000", "yyyyMMddHHmmss"));
		assertThrows(IllegalArgumentException.class, () -> DateUtils.str2date("not a date"));
	}

	@Test
	public void offsetsByDaysAndCountsWholeDaysBetween() {
		assertEquals("2026-03-03 08:30:00", DateUtils.datePlus(date, 2));
		assertEquals("2026-02-27", DateUtils.datePlus(date, -2, "yyyy-MM-dd"));
		Date later = DateUtils.str2date("2026-03-02 20:30:00");
		// The two times are 36 hours apart. That gives one whole day one way and -1 the other, so
		// the part day is dropped toward zero.
		assertEquals(1, DateUtils.datePlus(later, date));
		assertEquals(-1, DateUtils.datePlus(date, later));
	}
}
