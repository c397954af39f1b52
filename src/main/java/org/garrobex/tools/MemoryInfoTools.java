/*
 * Builds one MemoryBean per installed package with label and icon, then asks MemoryTools for each
 * package's cache size, which is written into the bean later. getMemoryList waits for those sizes
 * under one shared deadline, then passes the list to MemoryTools.refreshLists to filter and total
 * it. clearCache instead asks the PackageManager, through reflection, to free storage for every
 * app.
 */
package org.garrobex.tools;

import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.MemoryBean;

/**
 * 所有程序的缓存:读取和清除
 * */
public class MemoryInfoTools {

	/**
	 * How long getMemoryList waits for the size observers before it counts what has arrived.
	 */
	static final long SIZE_WAIT_MS = 5000;

	/**
	 * 每个已安装的程序一项,等到缓存大小都回来后,只留下缓存不为0的程序和它们的总和<br/>
	 * The sizes arrive later through PkgSizeObserver, so this blocks: call it off the main thread.
	 * */
	public static AllMemoryBean getMemoryList(Context context) {
		PackageManager pm = context.getPackageManager();
		List<MemoryBean> mList = new ArrayList<MemoryBean>();
		for (PackageInfo pInfo : pm.getInstalledPackages(0)) {
			MemoryBean mBean = new MemoryBean();
			mBean.setmTitle(pInfo.applicationInfo.loadLabel(pm).toString());
			mBean.setmDrawable(pInfo.applicationInfo.loadIcon(pm));
			// The bean is added before its size is requested, so a failed reflective call leaves
			// it in the list with a null size; refreshLists drops null sizes, as RulesTest shows.
			mList.add(mBean);
			try {
				MemoryTools.getMomorySize(context, pInfo.packageName, mBean);
			} catch (ReflectiveOperationException e) {
				e.printStackTrace();
			}
		}
		// One deadline covers every bean, so the whole wait is bounded by about 5000 ms rather
		// than 5000 ms per package.
		long deadline = System.currentTimeMillis() + SIZE_WAIT_MS;
		try {
			for (MemoryBean mBean : mList) {
				// Polls every 10 ms; once the deadline passes, later beans are not waited for and
				// keep whatever size has arrived, possibly null.
				while (mBean.getmSize() == null && System.currentTimeMillis() < deadline) {
					Thread.sleep(10);
				}
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller can still see it; the list is filtered
			// with the sizes gathered so far.
			Thread.currentThread().interrupt();
		}
		AllMemoryBean allMemory = new AllMemoryBean();
		allMemory.setmList(mList);
		return MemoryTools.refreshLists(context, allMemory);
	}

	/**
	 * 用反射调用隐藏的freeStorageAndNotify,让系统清除所有程序的缓存
	 * */
	public static void clearCache(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			Method mtn = pm.getClass().getMethod("freeStorageAndNotify",
					long.class, IPackageDataObserver.class);
			// Long.MAX_VALUE asks for as much free space as the system can make, and the null
			// observer means no callback reports when clearing is done.
			mtn.invoke(pm, Long.MAX_VALUE, null);
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
