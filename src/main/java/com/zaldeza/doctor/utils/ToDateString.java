/*
 * Reformats timestamp strings to a coarser precision, minutes or days, by parsing with one
 * SimpleDateFormat and printing with another. Input that fails to parse is thrown to the caller as
 * ParseException.
 */
package com.zaldeza.doctor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ToDateString {

 
	public static String StringToDateMinute(String srcTime) throws ParseException {
		SimpleDateFormat sdf =   new   SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date   date;
		date = sdf.parse(srcTime);
		sdf   =   new   SimpleDateFormat( "yyyy-MM-dd HH:mm");// 转换为分钟
		return sdf.format(date);
	}
	

	public static String StringToDate(String srcTime) throws ParseException {
		SimpleDateFormat sdf =   new   SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date   date;
		date = sdf.parse(srcTime);
		sdf   =   new   SimpleDateFormat( "yyyy-MM-dd");// 转换为天
		return sdf.format(date);
	}

}
