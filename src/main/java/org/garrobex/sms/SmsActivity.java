package org.garrobex.sms;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TabHost;

import cnf.onekeyclean.R;

import org.garrobex.base.BeseViewPagerFragmentActivity;
import org.garrobex.sms.fragment.ReceivedSmsFragment;
import org.garrobex.sms.fragment.SendSmsFragment;

/**
 * 短信模块
 * */
public class SmsActivity extends BeseViewPagerFragmentActivity implements View.OnClickListener{

	
	/**
	 * 0 is the sent tab and 1 the received tab; the delete button reads this to pick which list to
	 * delete from.
	 */
	private int cTabPosition=0;//默认是在第一个
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_tabs_delete_layout);
		initTabHost();
		addTab(getIndicatorView("发出",true),
				SendSmsFragment.class, null);
		addTab(getIndicatorView("收到",false),
				ReceivedSmsFragment.class, null);
		
		Button btn_clean_choose=(Button)findViewById(R.id.btn_clean_choose);
		btn_clean_choose.setOnClickListener(this);
		
		// 默认为主页页面
		setTabChange(0);
		//监听切换的是哪一个便签Tab
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			// Tabs are tagged with the fragment's simple class name; any tab other than the sent
			// one counts as the received tab, so an added tab falls into position 1.
			@Override
			public void onTabChanged(String tabId) {
				if(SendSmsFragment.class.getSimpleName().equals(tabId)){
					cTabPosition=0;
				}else{
					cTabPosition=1;
				}
			}
		});
	}
	
	
	
	@Override
	public void onClick(View v) {
		// Deletion goes through static methods, so it acts on whatever list the fragment class
		// last stored, even if its view is gone.
		switch (v.getId()) {
		case R.id.btn_clean_choose:
			//这个就是删除的操作按钮,分别管理本地的发出短息和收到短信
			if(cTabPosition==1){
				ReceivedSmsFragment.deleteReceivedSms(this);
			}else{
				SendSmsFragment.deleteSendsSms(this);
			}
			
			break;
		}
	}
}
