/*
 * Hosts three call-log tabs (incoming, outgoing and missed) plus a button that deletes the checked
 * entries of the tab now shown. Each tab is a fragment that keeps its list and adapter in static
 * fields. The opening tab comes from the "position" int extra, which is turned into a string and
 * matched against the three type codes. Deletion goes through each fragment's static
 * deletePhoneListsItem, so it acts on whatever list that fragment last loaded.
 */
package org.garrobex.phone;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import cnf.onekeyclean.R;

import org.garrobex.base.BeseViewPagerFragmentActivity;
import org.garrobex.phone.fragment.ComePhoneFragment;
import org.garrobex.phone.fragment.GoPhoneFragment;
import org.garrobex.phone.fragment.MissPhoneFragment;

public class PhoneActivity extends BeseViewPagerFragmentActivity implements OnClickListener{

	/**
	 * The type codes double as tab indexes: "0" is tab 0, "1" is tab 1 and "2" is tab 2. Both
	 * onCreate and onClick compare them with a tab index written as a string.
	 */
	public static String COME_PHONETYPE = "0";
	public static String GO_PHONETYPE = "1";
	public static String MISS_PHONETYPE = "2";
	
   boolean isCheckCome;	
   boolean isCheckGO;	
   boolean isCheckMiss;	
   String position;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_tabs_delete_layout);
		initTabHost();
		
		// If the "position" key is missing, getInt gives 0, so "0" selects the incoming tab. The
		// int is appended to "" so it can be compared with the string type codes.
		position = getIntent().getExtras().getInt("position")+"";
		isCheckCome = getIntent().getBooleanExtra("isCheckCome", false);
		isCheckGO = getIntent().getBooleanExtra("isCheckGO", false);
		isCheckMiss = getIntent().getBooleanExtra("isCheckMiss", false);
		
		addTab(getIndicatorView("呼入", true), ComePhoneFragment.class, null);
		addTab(getIndicatorView("呼出", true), GoPhoneFragment.class, null);
		addTab(getIndicatorView("未接", false), MissPhoneFragment.class, null);
		
		// A position outside 0..2 selects no tab here, so the first tab stays shown.
		if (COME_PHONETYPE.equals(position)) {
			setTabChange(0);
		}
		if (GO_PHONETYPE.equals(position)) {
			setTabChange(1);
		}
		if (MISS_PHONETYPE.equals(position)) {
			setTabChange(2);
		}
		
		Button btn_clean_choose = (Button) findViewById(R.id.btn_clean_choose);
		btn_clean_choose.setOnClickListener(this);
	}

	 
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_clean_choose:
			// Deletion follows the tab now shown, whatever tab the activity was started with.
			position = mTabHost.getCurrentTab() + "";
			if (COME_PHONETYPE.equals(position)) {
				 
				ComePhoneFragment.deletePhoneListsItem(PhoneActivity.this);
			}
			
			if (GO_PHONETYPE.equals(position)) {
				 
				GoPhoneFragment.deletePhoneListsItem(PhoneActivity.this);
			}
			
			if (MISS_PHONETYPE.equals(position)) {
				 
				MissPhoneFragment.deletePhoneListsItem(PhoneActivity.this);
			}
			
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
