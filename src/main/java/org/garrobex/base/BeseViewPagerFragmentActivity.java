/*
 * Base activity that shows fragments in a FragmentTabHost. initTabHost must run after a layout
 * containing tabhost, tabs and realtabcontent is set, and before addTab or setTabChange, which
 * both use mTabHost.
 */
package org.garrobex.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import cnf.onekeyclean.R;

public class BeseViewPagerFragmentActivity extends FragmentActivity
{
	public FragmentTabHost	mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	public void initTabHost()
	{
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		TabWidget tabs  = (TabWidget) findViewById(android.R.id.tabs);

		mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
		tabs.setDividerDrawable(R.drawable.divider);

	}

	protected void setTabChange(final int tabIndex)
	{

		mTabHost.setCurrentTab(tabIndex);

	}
	protected void addTab(View view, Class<?> clss, Bundle data)
	{

		// The fragment class's simple name becomes the tab tag, so two tabs for the same class
		// share a tag.
		mTabHost.addTab(mTabHost.newTabSpec(clss.getSimpleName()).setIndicator(view), clss, data);

	}

	@SuppressLint("InflateParams")
	public View getIndicatorView(String sText, boolean isShowDivider)
	{
		View v = getLayoutInflater().inflate(R.layout.tabs_view_layout, null);
		TextView tv = (TextView) v.findViewById(R.id.tv_tabs);
		TextView tv_tab_divider = (TextView) v.findViewById(R.id.tv_tab_divider);

		tv.setText(sText);
		// With false the divider view is GONE, so it takes no space instead of leaving a blank
		// gap.
		if (!isShowDivider)
		{
			tv_tab_divider.setVisibility(View.GONE);
		}
		return v;

	}

}
