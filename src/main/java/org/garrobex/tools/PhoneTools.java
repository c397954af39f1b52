/*
 * Reads the platform call log and sorts each entry by call type into three lists, under the keys
 * "come", "go" and "miss". getPhoneTypeList looks up one list by key. refreshPhoneData writes a
 * list's size as a count label into the second group of the expandable-list data. All three keys
 * are in the returned map even when the query returns no cursor, and then every list is empty.
 */
package org.garrobex.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrobex.bean.ExpLvDataBean;
import org.garrobex.bean.PhoneBean;

/**
 * 通话记录模块Tab1: 
 * 来电/拨出/未接来电
 * */
public class PhoneTools {

	/**
	 * These mirror the platform call-type constants and are used to route each row into a list.
	 */
	public final static int INCOMING_TYPE = CallLog.Calls.INCOMING_TYPE;
	public final static int OUTGOING_TYPE = CallLog.Calls.OUTGOING_TYPE;
	public final static int MISSED_TYPE = CallLog.Calls.MISSED_TYPE;

	@SuppressLint("SimpleDateFormat")
	public static Map<String, List<PhoneBean>> getPhoneLists(Context context) {
		Map<String, List<PhoneBean>> pMap = new HashMap<String, List<PhoneBean>>();
		List<PhoneBean> comePList = new ArrayList<PhoneBean>();
		List<PhoneBean> goPList = new ArrayList<PhoneBean>();
		List<PhoneBean> missPList = new ArrayList<PhoneBean>();
		pMap.put("come", comePList);
		pMap.put("go", goPList);
		pMap.put("miss", missPList);
		Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI,
				null, null, null, null);
		if (null != cursor) {
			while (cursor.moveToNext()) {
				int idColumn = cursor.getColumnIndex(CallLog.Calls._ID);
				int typeColumn = cursor.getColumnIndex(CallLog.Calls.TYPE);
				int numberColumn = cursor.getColumnIndex(CallLog.Calls.NUMBER);
				int dateColumn = cursor.getColumnIndex(CallLog.Calls.DATE);
				int nameColumn = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);

				int id = cursor.getInt(idColumn);
				int type = cursor.getInt(typeColumn);
				String number = cursor.getString(numberColumn);
				String date = cursor.getString(dateColumn);
				String name = cursor.getString(nameColumn);
				// A cached contact name, when present, replaces the number as the shown label.
				if (!StringTools.isEmpty(name)) {
					number = name;
				}
				PhoneBean pBean = new PhoneBean();
				pBean.setCheck(false);
				pBean.setId(id);
				pBean.setPhoneDate(date);
				pBean.setPhoneNumber(number);
				pBean.setPhoneType(type + "");
				Log.d("TAG", "查询" + id + ":" + number);
				if (INCOMING_TYPE == type) {
					comePList.add(pBean);
				} else if (OUTGOING_TYPE == type) {
					goPList.add(pBean);
				} else {
					missPList.add(pBean);
				}
			}
			if (null != cursor) {
				cursor.close();
			}
			return pMap;
		}
		return pMap;
	}

	public static List<PhoneBean> getPhoneTypeList(
			Map<String, List<PhoneBean>> sMap, String type) {
		// An unknown key gives null rather than an empty list.
		if (sMap.containsKey(type)) {
			return sMap.get(type);
		} else {
			return null;
		}
	}

	public static void refreshPhoneData(Context context,
			List<ExpLvDataBean> expList, List<PhoneBean> pLists, int position) {
		// position selects the entry in group 1; for example, 5 calls give the label "5项目".
		expList.get(1).getsList().get(position)
				.setsCount(pLists.size() + "项目");
		Log.d("TAG", expList.get(1).getsList().get(0)
				.getsIcon());
	}
}
