/*
 * Plain mutable holder for one call-log row. Id, number and date have getters, phoneType has only
 * a setter, and check is the flag that row taps and the home check mark set before the clean
 * button deletes the row.
 */
package org.garrobex.bean;

/**
 * One call-log row; phoneDate is epoch milliseconds as text, check marks it for deletion.
 */
public class PhoneBean
{
	private int id;
	/**
	 * May hold the contact's cached name instead of the number: RulesTest expects the name for a
	 * call saved with one.
	 */
	private String phoneNumber;
	private String phoneDate;
	private String phoneType;
	private boolean check;

	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
	}
	public String getPhoneNumber()
	{
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
	public String getPhoneDate()
	{
		return phoneDate;
	}
	public void setPhoneDate(String phoneDate)
	{
		this.phoneDate = phoneDate;
	}
	public void setPhoneType(String phoneType)
	{
		this.phoneType = phoneType;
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
