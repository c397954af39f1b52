package org.garrobex.bean;

import android.graphics.drawable.Drawable;

/**
 * One app's cache entry. mSize is first the byte count as text, written later by the size
 * observer on another thread (hence volatile), then the formatted size once refreshLists keeps it.
 */
public class MemoryBean
{
	private String mTitle;
	private volatile String mSize;
	private Drawable mDrawable;

	public String getmTitle()
	{
		return mTitle;
	}
	public void setmTitle(String mTitle)
	{
		this.mTitle = mTitle;
	}
	/**
	 * Null until the size observer reports; getMemoryList polls for that null while waiting.
	 */
	public String getmSize()
	{
		return mSize;
	}
	public void setmSize(String mSize)
	{
		this.mSize = mSize;
	}
	public Drawable getmDrawable()
	{
		return mDrawable;
	}
	public void setmDrawable(Drawable mDrawable)
	{
		this.mDrawable = mDrawable;
	}

}
