/*
 * Reads and deletes text messages through the platform SMS content provider, and sends them
 * through SmsManager. getSmsLists queries every message and splits them into "sendSMS" and
 * "receiveSMS" lists of SmsBean with formatted dates. The fragments show these lists, and
 * deleteSms removes one message by the row id stored in each bean. refreshSMSData writes the
 * combined count into the third group of the expandable-list data.
 */
package org.garrobex.tools;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.telephony.SmsManager;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrobex.bean.ExpLvDataBean;
import org.garrobex.bean.SmsBean;

/**
 * 短信的工具类
 * */
public class SmsTools {

	// 所有短信:收到的和发出的
	static String smsAll = "content://sms";
	// 所有短信的Uri
	static Uri uri = Uri.parse(smsAll);

	// 短信表的列名
	static String[] sInbox = { "_id", "address", "person", "date",
			"body", "type" };

	@SuppressLint("SimpleDateFormat")
	public static Map<String, List<SmsBean>> getSmsLists(Context context) {
		Map<String, List<SmsBean>> smsMap = new HashMap<String, List<SmsBean>>();
		List<SmsBean> sendSmsList = new ArrayList<SmsBean>();
		List<SmsBean> receiveSmsList = new ArrayList<SmsBean>();

		// Both keys go in before the query, so callers get both lists, possibly empty, even when
		// an SQLiteException is caught.
		smsMap.put("sendSMS", sendSmsList);
		smsMap.put("receiveSMS", receiveSmsList);
		try {
			ContentResolver cr = context.getContentResolver();
			String[] projection = new String[] { "_id", "address",
					"person", "body", "date", "type" };
			// 所有短信 由新到旧
			Cursor cur = cr.query(uri, projection, null, null, "date"
					+ " desc");
			while (cur.moveToNext()) {
				int idColumn = cur.getColumnIndex("_id");
				int nameColumn = cur.getColumnIndex("person");
				int phoneNumberColumn = cur.getColumnIndex("address");
				int smsbodyColumn = cur.getColumnIndex("body");
				int dateColumn = cur.getColumnIndex("date");
				int typeColumn = cur.getColumnIndex("type");

				int id = cur.getInt(idColumn);
				String name = cur.getString(nameColumn);
				String phoneNumber = cur.getString(phoneNumberColumn);
				String smsbody = cur.getString(smsbodyColumn);
				// The stored date is read as epoch milliseconds and shown in the device's default
				// time zone, as yyyy-MM-dd HH:mm:ss with a 24-hour clock.
				SimpleDateFormat dateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				Date d = new Date(Long.parseLong(cur.getString(dateColumn)));
				String date = dateFormat.format(d);
				int typeId = cur.getInt(typeColumn);
				// With no person value, the address is used, so smsNumber holds either one.
				if (StringTools.isEmpty(name)) {
					name = phoneNumber;
				}
				// Type 1 rows go to the received list and type 2 rows to the sent list; rows of
				// any other type are left out of both.
				if (typeId == 1) {
					SmsBean sBean = new SmsBean();
					sBean.setId(id);
					sBean.setSmsContent(smsbody);
					sBean.setSmsDate(date);
					sBean.setSmsNumber(name);
					sBean.setCheck(false);
					receiveSmsList.add(sBean);
					Log.d("TAG", "ID:" + id);
				} else if (typeId == 2) {
					SmsBean sBean = new SmsBean();
					sBean.setId(id);
					sBean.setSmsContent(smsbody);
					sBean.setSmsDate(date);
					sBean.setSmsNumber(name);
					sBean.setCheck(false);
					sendSmsList.add(sBean);
				}
			}
			return smsMap;
		} catch (SQLiteException ex) {
			Log.d("SQLiteException in getSmsInPhone", ex.getMessage());
		}
		return smsMap;
	}

	/**
	 * 获取接收或者发送的SMS
	 * */
	public static List<SmsBean> getSmsTypeLists(
			Map<String, List<SmsBean>> sMap, String type) {
		// Returns null for a missing key; a map from getSmsLists always has both keys.
		if (sMap.containsKey(type)) {
			return sMap.get(type);
		} else {
			return null;
		}
	}

	public static void refreshSMSData(Context context,
			List<ExpLvDataBean> expList, List<SmsBean> sendList,
			List<SmsBean> receivedList, int position) {
		//这个合并两个短信集合的和
		expList.get(2).getsList().get(position).setsCount(
				(sendList.size() + receivedList.size()) + "短信");

	}

	public static void smsSharedApps(String sPhoneNumber, String sMessage) {
		// 发送短息的操作
		SmsManager smsManager = SmsManager.getDefault();
		// 这个是将长字符串以截取到字符串集合中去,为的是能够被完堆发送出去
		List<String> divideContents = smsManager.divideMessage(sMessage);
		for (String text : divideContents) {
			// Each part goes out as its own message, with no sent or delivery intents, so no
			// result is reported back.
			smsManager.sendTextMessage(sPhoneNumber, null, text, null, null);
		}
	}
	
	//删除SMS操作
	public static void deleteSms(Context context,int id){
        // The row id is appended to the provider URI, matching the _id read in getSmsLists.
        Uri mUri = Uri.parse("content://sms/"+id);  
        context.getContentResolver().delete(mUri, null, null);  
    }
}
