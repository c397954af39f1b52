/*
 * Holds small static helpers used across the app. It looks up a drawable by resource name, tests
 * for empty strings, reads a stream into text, formats byte counts and turns epoch-millisecond
 * strings into dates.
 */
package org.garrobex.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 工具类
 * */
public class StringTools {

	/**
	 * 通过图片的名字获取图片的ID:R.java
	 * */
	public static int getInditifyValue(Context context, String sPicName) {
		// An empty name returns 0; getIdentifier also returns 0 when no drawable has that name.
		if (isEmpty(sPicName)) {
			return 0;
		} else {
			return context.getResources().getIdentifier(sPicName, "drawable",
					context.getPackageName());
		}
	}

	public static boolean isEmpty(String sContent) {
		// True for null as well as "".
		return TextUtils.isEmpty(sContent);
	}

	/***
	 * 将输入流转换成字符串
	 * */
	public static String getInputToString(InputStream ins) {
		String str = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 10 KB chunks until read returns -1, so the whole stream is held in memory.
			byte[] buffer = new byte[1024 * 10];
			int length = -1;
			while ((length = ins.read(buffer)) != -1) {
				out.write(buffer, 0, length);
			}
			// 没有读到任何数据时返回null
			if (out.size() > 0) {
				// Decodes with the platform default charset; an empty stream leaves str null.
				str = new String(out.toByteArray());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The stream is closed here on every path, so callers must not reuse it.
			if (null != ins) {
				try {
					ins.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return str;
	}

	/**
	 * 文件的大小转化到字符串的 文件大小单位
	 * */
	public static String sFormatSize(Context context, long sSize) {
		// The platform formatter picks the unit and rounding for the device locale.
		return Formatter.formatShortFileSize(context, sSize);
	}

	/**
	 * 格式化时间
	 * */
	@SuppressLint("SimpleDateFormat")
	public static String getSDate(String sDate) {
		// Like SmsTools, this uses the 24-hour "HH", and input must be epoch milliseconds as text.
		SimpleDateFormat sDateF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sDateF.format(new Date(Long.parseLong(sDate)));
	}
}
