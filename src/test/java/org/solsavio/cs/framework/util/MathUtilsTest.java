/*
 * Checks string addition with operands of unequal length, a sum beyond long range, and a final
 * carry that adds a digit.
 */
package org.solsavio.cs.framework.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void addsNumbersOfAnyLength() {
        assertEquals("12345678901234567890", MathUtils.addition("95", "12345678901234567795"));
        assertEquals("1000", MathUtils.addition("999", "1"));
    }
}
