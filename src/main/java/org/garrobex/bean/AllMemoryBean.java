/*
 * Result of a memory scan: a total plus per-item MemoryBean entries. MemoryFragment lists the
 * entries and formats the total for its clear label.
 */
package org.garrobex.bean;

import java.util.List;

public class AllMemoryBean
{
	private int iAllMemory;
	private List<MemoryBean> mList;

	public int getiAllMemory()
	{
		return iAllMemory;
	}
	public void setiAllMemory(int iAllMemory)
	{
		this.iAllMemory = iAllMemory;
	}
	public List<MemoryBean> getmList()
	{
		return mList;
	}
	public void setmList(List<MemoryBean> mList)
	{
		this.mList = mList;
	}



}
