/*
 * Calls the tools and adapters behind the screens directly, without UI taps. It covers
 * MemoryTools.refreshLists filtering and totalling, PhoneTools and SmsTools splitting provider
 * rows into keyed lists, and BaseFragment applying intent check flags to its static lists. It also
 * checks that ExpandLvAdapter hides a row's empty count.
 */
package org.garrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;

import cnf.onekeyclean.PhoneTestBase;
import cnf.onekeyclean.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garrobex.adapter.ExpandLvAdapter;
import org.garrobex.base.BaseFragment;
import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.MemoryBean;
import org.garrobex.bean.PhoneBean;
import org.garrobex.bean.SmsBean;
import org.garrobex.fragment.MainFragment;
import org.garrobex.phone.PhoneActivity;
import org.garrobex.tools.MemoryTools;
import org.garrobex.tools.PhoneTools;
import org.garrobex.tools.SmsTools;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The rules under the screens: cache totals, call and SMS sorting, check flags, list rows. */
public class RulesTest extends PhoneTestBase {

	@Test
	public void refreshListsKeepsNonZeroCachesAndTotalsThem() {
		List<MemoryBean> beans = new ArrayList<MemoryBean>();
		// Null, empty and "0" sizes are dropped, so only 2048 and 1024 remain, total 3072, in
		// input order, with mSize replaced by Formatter text.
		for (String size : new String[] {null, "", "0", "2048", "1024"}) {
			MemoryBean b = new MemoryBean();
			b.setmTitle("app" + size);
			b.setmSize(size);
			beans.add(b);
		}
		AllMemoryBean all = new AllMemoryBean();
		all.setmList(beans);
		AllMemoryBean kept = MemoryTools.refreshLists(context, all);
		assertEquals(3072, kept.getiAllMemory());
		assertEquals(2, kept.getmList().size());
		assertEquals("app2048", kept.getmList().get(0).getmTitle());
		assertEquals(Formatter.formatShortFileSize(context, 2048), kept.getmList().get(0).getmSize());
	}

	@Test
	public void callsAreSortedByTypeAndNamed() {
		// Types 1 and 2 go to "come" and "go"; types 3, 4 and 5 all land in "miss", which
		// therefore holds three calls.
		call(1, "10086", null, AFTERNOON);
		call(2, "10010", "张三", AFTERNOON);
		call(3, "95588", null, AFTERNOON);
		call(4, "95599", null, AFTERNOON);
		call(5, "95555", null, AFTERNOON);
		Map<String, List<PhoneBean>> calls = PhoneTools.getPhoneLists(context);
		assertEquals("10086", calls.get("come").get(0).getPhoneNumber());
		// A call with a cached name reports the name in place of the number.
		assertEquals("张三", calls.get("go").get(0).getPhoneNumber());
		assertEquals(1, calls.get("come").size());
		assertEquals(1, calls.get("go").size());
		assertEquals(3, calls.get("miss").size());
	}

	@Test
	public void messagesAreSortedByTypeNewestFirst() {
		// Received messages sort newest first; the newer one uses its person value "7" as the
		// number, and the type 3 draft appears in neither list.
		sms(1, "10086", null, "旧", AFTERNOON);
		sms(1, "10010", "7", "新", AFTERNOON + 1000);
		sms(2, "95588", "", "发出", AFTERNOON);
		sms(3, "95599", null, "草稿", AFTERNOON);
		Map<String, List<SmsBean>> messages = SmsTools.getSmsLists(context);
		List<SmsBean> received = messages.get("receiveSMS");
		assertEquals(2, received.size());
		assertEquals("7", received.get(0).getSmsNumber());
		assertEquals("10086", received.get(1).getSmsNumber());
		assertEquals(1, messages.get("sendSMS").size());
		assertEquals("95588", messages.get("sendSMS").get(0).getSmsNumber());
	}

	@Test
	public void homeFlagsCheckEveryRowOfTheirList() {
		call(1, "10086", null, AFTERNOON);
		call(2, "10010", null, AFTERNOON);
		sms(1, "10086", null, "收到", AFTERNOON);
		// isCheckCome and isCheckGO drive the call lists, and isCheck drives the SMS list.
		Intent flags = new Intent().putExtra("isCheckCome", true).putExtra("isCheckGO", false)
				.putExtra("isCheck", true);
		// A plain Activity is enough, because the init methods only read its intent and the
		// providers.
		Activity a = Robolectric.buildActivity(Activity.class, flags).create().get();
		BaseFragment.initFragment(a, "come", PhoneActivity.COME_PHONETYPE);
		assertTrue(BaseFragment.pList.get(0).isCheck());
		BaseFragment.initFragment(a, "go", PhoneActivity.GO_PHONETYPE);
		assertFalse(BaseFragment.pList.get(0).isCheck());
		BaseFragment.initSMSFragment(a, "receiveSMS");
		assertTrue(BaseFragment.smsTypeList.get(0).isCheck());
		// The same intent is changed in place, so the next init call reads the new false flag.
		a.getIntent().putExtra("isCheck", false);
		BaseFragment.initSMSFragment(a, "receiveSMS");
		assertFalse(BaseFragment.smsTypeList.get(0).isCheck());
	}

	@Test
	public void emptyCountIsHidden() {
		// initExpandData builds the home rows without attaching the fragment; row (3,0) has a
		// count and row (3,1) has none, so its count view is GONE.
		MainFragment home = new MainFragment();
		ExpandLvAdapter adapter = new ExpandLvAdapter(context, home.initExpandData());
		View browser = adapter.getChildView(3, 0, false, null, null);
		View play = adapter.getChildView(3, 1, false, null, null);
		assertEquals(View.VISIBLE, browser.findViewById(R.id.tv_exp_item_count).getVisibility());
		assertEquals(View.GONE, play.findViewById(R.id.tv_exp_item_count).getVisibility());
	}
}
