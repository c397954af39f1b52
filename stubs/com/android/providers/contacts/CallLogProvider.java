package com.android.providers.contacts;

import com.android.providers.TableProvider;

/**
 * Stand-in for the phone's call-log provider (authority call_log, CallLog.Calls.CONTENT_URI).
 */
public class CallLogProvider extends TableProvider {

	public CallLogProvider() {
		super("calls", "type INTEGER, number TEXT, date INTEGER, name TEXT");
	}
}
