/*
 * Keeps one lazily created instance and shows a yes/no dialog over the given activity. The
 * positive button finishes that activity, and the negative button, whose listener is null, only
 * closes the dialog.
 */
package cnf.onekeyclean;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 退出对话框:确定关闭页面,取消留在页面
 * */
public class QuitPopAd {

	private static QuitPopAd instance;

	public static QuitPopAd getInstance() {
		if (instance == null) {
			instance = new QuitPopAd();
		}
		return instance;
	}

	/**
	 * activity must be final because the anonymous listener captures it and runs later, when the
	 * button is tapped.
	 */
	public void show(final Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage("确定要退出吗?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.finish();
					}
				})
				.setNegativeButton("取消", null)
				.show();
	}
}
