/*
 * One child row of the main expandable list: an icon name, a label, display text for its count,
 * and a check flag that MainFragment toggles.
 */
package org.garrobex.bean;

public class SubExpLvBean
{
	private String sIcon;
	private String sType;

	private String sCount;
	private boolean isChecked;

	public String getsIcon()
	{
		return sIcon;
	}
	public void setsIcon(String sIcon)
	{
		this.sIcon = sIcon;
	}
	public String getsType()
	{
		return sType;
	}
	public void setsType(String sType)
	{
		this.sType = sType;
	}
	public String getsCount()
	{
		return sCount;
	}
	public void setsCount(String sCount)
	{
		this.sCount = sCount;
	}
	public boolean isChecked()
	{
		return isChecked;
	}
	public void setChecked(boolean isChecked)
	{
		this.isChecked = isChecked;
	}

}
