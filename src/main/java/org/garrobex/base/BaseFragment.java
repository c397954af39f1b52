/*
 * Loads call-log or SMS lists for one type into static fields and can mark every entry checked,
 * based on boolean extras in the hosting activity's intent. Because pList, smsTypeList and isCheck
 * are static, the last init call sets them for every fragment that reads them. Both init methods
 * cast the context to Activity and read its intent extras, so the context must be an Activity
 * started with extras.
 */
package org.garrobex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.List;

import org.garrobex.bean.PhoneBean;
import org.garrobex.bean.SmsBean;
import org.garrobex.phone.PhoneActivity;
import org.garrobex.tools.PhoneTools;
import org.garrobex.tools.SmsTools;

public class BaseFragment extends Fragment
{
	public static List<PhoneBean> pList;
	public static List<SmsBean> smsTypeList;
	static boolean isCheck;
	String phoneType;

	public static void initSMSFragment(Context context, String pType)
	{
		isCheck = ((Activity) context)
				.getIntent()
				.getExtras()
				.getBoolean(
						"isCheck");
		smsTypeList = SmsTools.getSmsLists(
				context)
				.get(pType);
		smsTypeList = setSMSCheck(smsTypeList, isCheck);
	}

	/**
	 * Only a true flag changes the entries. With false, the list keeps the check state PhoneTools
	 * gave it. If no type constant matches, isCheck keeps its earlier value.
	 */
	public static void initFragment(Context context, String pType, String cPHONETYPE)
	{

		Bundle bundle=((Activity)context).getIntent().getExtras();
		pList = PhoneTools.getPhoneLists(
				context)
				.get(pType);

		if(cPHONETYPE.equals(
				PhoneActivity.COME_PHONETYPE))
		{
			isCheck = bundle.getBoolean(
					"isCheckCome");
			if (isCheck)
			{
				pList = setCheck(pList, isCheck);
			}
		}
		if(cPHONETYPE.equals(
				PhoneActivity.GO_PHONETYPE))
		{
			isCheck = bundle.getBoolean(
					"isCheckGO");
			if (isCheck)
			{
				pList = setCheck(pList, isCheck);
			}
		}
		if(cPHONETYPE.equals(PhoneActivity.MISS_PHONETYPE))
		{
			isCheck =bundle.getBoolean("isCheckMiss");
			if(isCheck)
			{
				pList = setCheck(pList, isCheck);
			}
		}

	}

	public static List<SmsBean> setSMSCheck(List<SmsBean> smsTypeList, boolean isCheck)
	{
		for (int i = 0; i < smsTypeList.size(); i++)
		{
			smsTypeList.get(i).setCheck(
					isCheck);
		}
		return smsTypeList;
	}

	public static List<PhoneBean> setCheck(List<PhoneBean> pList, boolean isCheck)
	{
		for (int i = 0; i < pList.size(); i++)
		{
			pList.get(i).setCheck(
					isCheck);
		}
		return pList;
	}
}
