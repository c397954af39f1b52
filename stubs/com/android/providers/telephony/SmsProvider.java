package com.android.providers.telephony;

import android.database.Cursor;
import android.net.Uri;

import com.android.providers.TableProvider;

/**
 * Stand-in for the phone's SMS provider (authority sms, content://sms; a row is content://sms/id).
 */
public class SmsProvider extends TableProvider {

	public SmsProvider() {
		super("sms", "address TEXT, person TEXT, body TEXT, date INTEGER, type INTEGER");
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// As on a phone, the inbox folder holds only the received messages.
		if ("inbox".equals(uri.getLastPathSegment())) {
			return super.query(uri, projection, "type=?", new String[] { "1" }, sortOrder);
		}
		// Unlike on a phone, sent and other folders return every row here.
		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}
}
