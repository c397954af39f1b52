/*
 * Shows a three-tab help screen built on the shared view-pager activity base: help text, contact
 * details and the update log, each a fragment class handed to addTab. A banner ad is then placed
 * in the layout's ad container.
 */
package org.garrobex.help;

import android.os.Bundle;
import android.widget.LinearLayout;

import cnf.onekeyclean.R;

import org.garrobex.base.BeseViewPagerFragmentActivity;
import org.garrobex.help.fragment.ContractFragment;
import org.garrobex.help.fragment.HelpFragment;
import org.garrobex.help.fragment.UpdateLogFragment;
import org.xxxs.google.AppConnect;

public class MainHelpActivity extends
		BeseViewPagerFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.base_viewpager_fragment_layout);
		
		// The tab host is set up before any tab is added, and the tabs appear in the order of the
		// addTab calls.
		initTabHost();
		addTab(getIndicatorView("帮助", true), HelpFragment.class, null);
		addTab(getIndicatorView("联系", true), ContractFragment.class, null);
		addTab(getIndicatorView("更新日志", false), UpdateLogFragment.class, null);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.AdLinearLayout);
		// 启动移动广告
		   AppConnect.getInstance(MainHelpActivity.this).showBannerAd(MainHelpActivity.this,layout);
		
	}
}
