/*
 * Gathers per-app cache sizes and totals them for display. getMomorySize asks PackageManager,
 * through reflection on getPackageSizeInfo, for a package's stats. Its observer writes the cache
 * size in bytes, as text, into the given MemoryBean. refreshLists turns such beans into a new
 * AllMemoryBean that keeps only non-zero entries with formatted sizes plus their byte total.
 * refreshMemoryCount writes that total into the first entry of the first group.
 */
package org.garrobex.tools;

import android.content.Context;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.ExpLvDataBean;
import org.garrobex.bean.MemoryBean;

public class MemoryTools {

	/**
	 * 用反射获取应用程序的缓存大小
	 * 
	 * */
	public static void getMomorySize(Context context, String pkgName,
			final MemoryBean mBean) throws NoSuchMethodException,
			InvocationTargetException, IllegalAccessException {
		// A null package name does nothing, and no callback ever fills mBean.
		if (pkgName != null) {// 判断为不空的时候:1,获取PackageManager的类的反射 2:获取这个类中的方法对象
			PackageManager pm = context.getPackageManager();
			Method mtn = pm.getClass().getMethod("getPackageSizeInfo",
					String.class, IPackageStatsObserver.class);
			// The size arrives through the observer callback, not as a return value.
			mtn.invoke(pm, pkgName, new PkgSizeObserver(context, mBean));
		}
	}

	/**
	 * 找到通过反射得到的应用程序的缓存大小<br/>
	 * 在遍历应用程序的时候，排除掉缓存为0的那个应用程序<br/>
	 * <strong> 这个计算后占有的总内存所有</strong>
	 * */
	public static AllMemoryBean refreshLists(Context context,
			AllMemoryBean mList) {
		int iAllMomorySize = 0;// 应用程序总计占有的内存大小
		AllMemoryBean allMemory = new AllMemoryBean();
		List<MemoryBean> tMList = new ArrayList<MemoryBean>();
		for (int i = 0; i < mList.getmList().size(); i++) {
			// 缓存大小(字节数)的字符串
			String sSize = mList.getmList().get(i).getmSize();
			// Entries whose size is still empty are skipped, and so are zero sizes. Example:
			// "2048", "" and "0" give a total of 2048 and one kept item.
			if (!StringTools.isEmpty(sSize)) {
				int iSize = Integer.valueOf(sSize);
				// 判断应用程序的缓存大小
				if (iSize != 0) {
					// 累加缓存大小并保留这一项
					iAllMomorySize += iSize;
					MemoryBean mBean = new MemoryBean();
					mBean.setmDrawable(mList.getmList().get(i).getmDrawable());
					// The copy holds the display string rather than the byte count; only the total
					// keeps the raw number.
					mBean.setmSize(StringTools.sFormatSize(context, iSize));
					mBean.setmTitle(mList.getmList().get(i).getmTitle());
					tMList.add(mBean);
				}
			}
		}
		allMemory.setiAllMemory(iAllMomorySize);
		allMemory.setmList(tMList);
		return allMemory;
	}

	/**
	 * 刷新缓存大小的显示
	 * */
	public static void refreshMemoryCount(Context context,
			List<ExpLvDataBean> expList, AllMemoryBean mList) {
		expList.get(0).getsList().get(0).setsCount("缓存大小:"
				+ StringTools.sFormatSize(context, mList.getiAllMemory()));
	}

	/**
	 * 接收包的尺寸信息,把缓存大小写入MemoryBean
	 * */
	public static class PkgSizeObserver extends IPackageStatsObserver.Stub {
		Context context;
		MemoryBean mBean;

		public PkgSizeObserver(Context context, MemoryBean mBean) {
			super();
			this.context = context;
			this.mBean = mBean;
		}

		@Override
		public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
				throws RemoteException {
			// Only cacheSize is kept, stored as decimal text that refreshLists parses back with
			// Integer.valueOf.
			mBean.setmSize(pStats.cacheSize + "");
		}

	}

}
