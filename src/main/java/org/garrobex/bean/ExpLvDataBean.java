package org.garrobex.bean;

import java.util.List;

/**
 * One group of the expandable list: its title and its child rows.
 */
public class ExpLvDataBean
{
	private String sTitle;
	private List<SubExpLvBean> sList;

	public String getsTitle()
	{
		return sTitle;
	}
	public void setsTitle(String sTitle)
	{
		this.sTitle = sTitle;
	}
	/**
	 * Null until setsList is called.
	 */
	public List<SubExpLvBean> getsList()
	{
		return sList;
	}
	public void setsList(List<SubExpLvBean> sList)
	{
		this.sList = sList;
	}

}
