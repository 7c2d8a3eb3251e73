/*
 * The default money format groups thousands and pads to two decimals, so 1234567.5 gives
 * 1,234,567.50; the given 0.00 pattern pads without grouping.
 */
package org.solsavio.cs.framework.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class NumberUtilsTest {

	@Test
	public void formatsMoneyByDefaultAndByPattern() {
		assertEquals("1,234,567.50", NumberUtils.parseMoney(new BigDecimal("1234567.5")));
		assertEquals("12.50", NumberUtils.parseMoney("0.00", new BigDecimal("12.5")));
	}
}
