package org.xxxs.google;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK, which is not rebuilt here: it keeps the shared instance that the app
 * asks for and shows no ads.
 */
public class AppConnect {

	private static AppConnect instance;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		instance = new AppConnect();
		return instance;
	}

	public static AppConnect getInstance(Context context) {
		return instance;
	}

	public void initPopAd(Context context) {
	}

	public void showPopAd(Context context) {
	}

	public void showBannerAd(Context context, LinearLayout layout) {
	}
}
