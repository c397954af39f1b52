/*
 * Plain holder for one contact or call-log number with its name, match mode, contact counts, photo
 * and phone-book flags. All fields are public and set directly.
 */
package org.garrobex.bean;

import android.graphics.Bitmap;

public class ContactDetail
{

	/**
	 * Codes for mMatch, saying how mNumber is compared: exactly, by prefix, by suffix, by regex,
	 * by containment or by non-containment.
	 */
	public static final int MATCH_EXACTLY = 0;
	public static final int MATCH_START_WITH = 1;
	public static final int MATCH_END_WITH = 2;
	public static final int MATCH_REGEX = 3;
	public static final int MATCH_CONTAINS = 4;
	public static final int MATCH_NOT_CONTAINS = 5;


	public int mMatch; // 匹配方式
	public long mLastTimeContact; // 上一次联系的时间
	public String mNumber; // 号码
	public String mName; // 联系人名字
	public int mTimesContacted; // 联系总次数
	public int mSize; // 通话记录总个数

	public long mId; //_ID
	public Bitmap mPhoto; // 头像
	public boolean mInPhoneBook = false; //是否在电话簿里面
	public long mTimeCall; //通话总时长
	public int mType; // 通话类型
	public boolean mInSpecialNumber = false;

	public ContactDetail()
	{

	}

	public ContactDetail(long id, String number, String name, int match)
	{
		mId = id;
		mNumber = number;
		mName = name;
		mMatch = match;
	}

	public ContactDetail(String number, String name)
	{
		mNumber = number;
		mName = name;
	}


}
