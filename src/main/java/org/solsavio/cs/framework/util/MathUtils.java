/*
 * Adds two non-negative decimal integers given as digit strings, so their length is not bounded by
 * a numeric type. Both inputs are reversed so that index 0 is the units digit. The digits are
 * summed with carries into a char buffer one longer than the longer input, and the buffer is then
 * reversed back.
 */
package org.solsavio.cs.framework.util;

import org.apache.commons.lang3.ArrayUtils;

public class MathUtils {

    private static char int2char(int i) {
        // Only the first character of the decimal text is kept, so i must be 0 to 9.
        return String.valueOf(i).charAt(0);
    }

     /**
     * 两个大数相加
     * @param data1
     * @param data2
     * @return
     */
    public static String addition(String data1, String data2) {
        char[] c1 = data1.toCharArray();
        char[] c2 = data2.toCharArray();
        ArrayUtils.reverse(c1);
        ArrayUtils.reverse(c2);

        int l1 = c1.length;
        int l2 = c2.length;

        int[] i1 = new int[l1];
        int[] i2 = new int[l2];

        for (int i = 0; i < l1; i++) {
            // Stores the character code, not the digit, and getNumericValue converts it when
            // summing.
            i1[i] = c1[i];
        }

        for (int i = 0; i < l2; i++) {
            i2[i] = c2[i];
        }

        int min;
        int max;
        int[] maxNum;
        if (l1 < l2) {
            min = l1;
            max = l2;
            maxNum = i2;
        } else {
            min = l2;
            max = l1;
            maxNum = i1;
        }
        // The extra slot holds a final carry. If it is unused it stays '\0', which trim removes
        // after the reversal.
        char[] rt = new char[max + 1];
        int j = 0;
        for (int i = 0; i < min; i++) {
            int temp = Character.getNumericValue(i1[i]) + Character.getNumericValue(i2[i]);
            if (temp >= 10) {
                rt[j] = int2char(rt[j]=='\0' ? temp - 10 : Character.getNumericValue(rt[j]) + temp - 10);
                rt[j + 1] = int2char(rt[j + 1]=='\0' ? 1 : Character.getNumericValue(rt[j + 1]) + 1);
            } else {
                // A carry already in rt[j] can lift a small sum to 10, for example a carry of 1
                // plus 4 and 5.
                int sum = rt[j]=='\0' ?  temp : Character.getNumericValue(rt[j]) + temp;
                if (sum >= 10) {
                    rt[j] = int2char(sum - 10);
                    rt[j + 1] = int2char(1);
                } else {
                    rt[j] = int2char(rt[j]=='\0' ? temp : Character.getNumericValue(rt[j]) + temp);
                }
            }
            j++;
        }
        if (min != max) {
            for (int i = j; i < max; i++) {
                // For "99" plus "1", slot 1 already holds carry 1. Then 1 plus 9 makes 10, which
                // writes 0 and carries 1 into slot 2, giving "100".
                int sum = rt[i]=='\0' ? Character.getNumericValue(maxNum[i]) : Character.getNumericValue(rt[i]) + Character.getNumericValue(maxNum[i]);
                // 进位传递到更高一位
                if (sum >= 10) {
                    rt[i] = int2char(sum - 10);
                    rt[i + 1] = int2char(1);
                } else {
                    rt[i] = int2char(sum);
                }
            }
        }
        ArrayUtils.reverse(rt);
        return String.valueOf(rt).trim();
    }

}
