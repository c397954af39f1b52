/*
 * Loads only the memory info, through the same MemoryInfoTools call that MainLoader stores under
 * its "memory" key.
 */
package org.garrobex.loader;

import android.content.Context;

import org.garrobex.base.BaseAsyncLoader;
import org.garrobex.bean.AllMemoryBean;
import org.garrobex.tools.MemoryInfoTools;

public class MemoryLoader extends BaseAsyncLoader<AllMemoryBean> {

	Context context;
	public MemoryLoader(Context context) {
		super(context);
		this.context = context;
	}

	@Override
	public AllMemoryBean loadInBackground() {
 
		return MemoryInfoTools.getMemoryList(context);
	}

}
