/*
 * Opens a fixed web page by starting a VIEW intent, which an installed browser app handles.
 */
package org.garrobex.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebBroswerTools {

	/**
	 * 打开百度首页
	 * */
	public static void goToBaiDU(Context context){
		 Uri uri = Uri.parse("http://www.baidu.com");
		 Intent it = new Intent(Intent.ACTION_VIEW, uri);
		 context.startActivity(it);
		
	}
}
