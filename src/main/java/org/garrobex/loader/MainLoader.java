/*
 * Loads memory info, call-log lists and SMS lists in one pass, and returns them together in a
 * single map under the keys "memory", "pLists" and "sLists".
 */
package org.garrobex.loader;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.garrobex.base.BaseAsyncLoader;
import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.PhoneBean;
import org.garrobex.bean.SmsBean;
import org.garrobex.tools.MemoryInfoTools;
import org.garrobex.tools.PhoneTools;
import org.garrobex.tools.SmsTools;

public class MainLoader extends
		BaseAsyncLoader<Map<String, Object>> {

	/**
	 * Kept so that loadInBackground can pass it to the three tool calls.
	 */
	Context context;
	public MainLoader(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public Map<String, Object> loadInBackground() {
 
		 AllMemoryBean allMemory = MemoryInfoTools.getMemoryList(context);
		 Map<String, List<PhoneBean>> phoneLists = PhoneTools.getPhoneLists(context);
		 Map<String, List<SmsBean>> smsLists = SmsTools.getSmsLists(context);
		 
		 // The map holds mixed types, so a reader casts each value by its key: AllMemoryBean for
		 // "memory", Map<String, List<PhoneBean>> for "pLists" and Map<String, List<SmsBean>> for
		 // "sLists".
		 Map<String, Object> mLists = new HashMap<String, Object>();
		 mLists.put("memory", allMemory);
		 mLists.put("pLists", phoneLists);
		 mLists.put("sLists", smsLists);
		 
		return mLists;
	}

}
