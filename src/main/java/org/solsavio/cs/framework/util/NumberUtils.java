package org.solsavio.cs.framework.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @ClassName NumberUtils 
 * @Description 数字工具
 */
public class NumberUtils {

	/**
	 * 显示金额，根据格式化类型，格式化金额
	 * @param pattern
	 * @param bd
	 * @return
	 */
	public static String parseMoney(String pattern,BigDecimal bd){
		// Output depends on the pattern given, e.g. "0.00" gives 12.50.
		DecimalFormat df = new DecimalFormat(pattern);
		return df.format(bd);
	}
	
	/**
	 * 默认格式化方案
	 * @param bd
	 * @return
	 */
	public static String parseMoney(BigDecimal bd){
		// Grouped with two decimals, e.g. 1234567.5 formats as 1,234,567.50 with HALF_EVEN
		// rounding.
		DecimalFormat df = new DecimalFormat(",###,##0.00");
		return df.format(bd);
	}
	
	
}
