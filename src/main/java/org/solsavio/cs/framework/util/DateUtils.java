package org.solsavio.cs.framework.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @ClassName DateUtils 
 * @Description 日期时间工具类
 */
public class DateUtils {
	
	/**
	 * Public and non-final, so reassigning it changes every method that uses the default pattern.
	 */
	public static String default_pattern = "yyyy-MM-dd HH:mm:ss";
	
	/**
	 * 日期格式化
	 * @param date Date
	 * @param pattern String
	 * @return
	 */
	public static String dateFormat(Date date, String pattern) {
		// A new SimpleDateFormat is built per call because SimpleDateFormat is not thread-safe.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(calendar.getTime());
	}
	
	/**
	 * 日期格式化
	 * @param date
	 * @return
	 */
	public static String dateFormat(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		SimpleDateFormat formatter = new SimpleDateFormat(default_pattern);
		return formatter.format(calendar.getTime());
	}


	/**
	 * @param strDate String
	 * @param pattern String
	 * @return String
	 */
	public static String dateFormat(String strDate, String pattern) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(str2date(strDate, pattern));
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(calendar.getTime());
	}
	
	/**
	 * 日期格式化 
	 * @param strDate
	 * @return
	 */
	public static String dateFormat(String strDate) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(str2date(strDate));
		SimpleDateFormat formatter = new SimpleDateFormat(default_pattern);
		return formatter.format(calendar.getTime());
	}
	
	/**
	 * 字符串转日期，按默认过滤字符串. 
	 * @param str
	 * @return
	 */
	public static Date str2date(String str){
		// A parse error is thrown on as an IllegalArgumentException with its cause.
		DateFormat formater = new SimpleDateFormat(default_pattern);
		try {
			return formater.parse(str);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * 字符串转sql时间
	 * @param str
	 * @return
	 */
	public static java.sql.Date str2sqlDate(String str) {
		java.util.Date date = str2date(str);
		java.sql.Date sqldate = new java.sql.Date(date.getTime());
		return sqldate;
	}
	
	/**
	 * 字符串转日期，按指定的足记串过滤<br>
	 * 时间字符串例：20120607125930<br>
	 * @return
	 */
	public static Date str2date(String str ,String pattern){
		DateFormat formater = new SimpleDateFormat(pattern);
		try {
			return formater.parse(str);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
	
	/**
	 * 时间向前或向后偏移
	 * @param date 时间
	 * @param days 正向后偏tian  负向前偏
	 * @return
	 */
	public static String datePlus(Date date, int days) {
		Calendar cal = Calendar.getInstance();
		// A null date means offsetting from the current time.
		if (date!=null) {
			cal.setTime(date);			
		}
		cal.add(Calendar.DATE, days);		
		return dateFormat(cal.getTime());
	}
	
	public static String datePlus(Date date, int days,String pattern) {
		Calendar cal = Calendar.getInstance();
		if (date!=null) {
			cal.setTime(date);			
		}
		cal.add(Calendar.DATE, days);		
		return dateFormat(cal.getTime(),pattern);
	}
	
	/**
	 * 两个时间之间的天数差
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static int datePlus(Date date1, Date date2) {
		// Whole days of the difference date1 minus date2, rounded toward zero, e.g. 36 hours ahead
		// gives 1 and 36 hours behind gives -1.
		boolean flag = false;
		int day = 0;
		long l = 0;
		if (date1.getTime() - date2.getTime() > 0) {
			flag = true;
			l = date1.getTime() - date2.getTime();
		} else {
			l = date2.getTime() - date1.getTime();
		}
		// 24*60*60*1000 = 86,400,000 ms per day; the int cast overflows past about 5.8 million
		// years.
		day = flag ? (int) (l / (24 * 60 * 60 * 1000)) : -(int) (l / (24 * 60 * 60* 1000));
		return day;
	}
	
}
