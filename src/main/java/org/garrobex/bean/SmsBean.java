/*
 * Plain mutable holder for one SMS row shown in the sent or received list. The check flag is set
 * by row taps or by the home check mark and is read when the clean button deletes rows.
 */
package org.garrobex.bean;

/**
 * One SMS row; smsDate is already formatted text, check marks it for deletion.
 */
public class SmsBean
{
	private int id;
	/**
	 * Holds the person column when it is non-empty and otherwise the address: RulesTest expects
	 * "7" for a message with person 7, and the address when person is empty.
	 */
	private String smsNumber;
	private String smsDate;
	private String smsContent;
	private boolean check;

	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getSmsNumber()
	{
		return smsNumber;
	}
	public void setSmsNumber(String smsNumber)
	{
		this.smsNumber = smsNumber;
	}
	public String getSmsDate()
	{
		return smsDate;
	}
	public void setSmsDate(String smsDate)
	{
		this.smsDate = smsDate;
	}
	public String getSmsContent()
	{
		return smsContent;
	}
	public void setSmsContent(String smsContent)
	{
		this.smsContent = smsContent;
	}
	public boolean isCheck()
	{
		return check;
	}
	public void setCheck(boolean check)
	{
		this.check = check;
	}

}
