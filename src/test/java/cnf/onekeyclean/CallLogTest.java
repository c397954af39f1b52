/*
 * Drives the call-log screen through the UI on Robolectric. Each test seeds the call-log provider,
 * waits for the home list, and taps a row in group 1 to start PhoneActivity. It then checks which
 * tab opens and what the rows show. It also checks how taps set check flags in the fragments'
 * static lists, and that the clean button deletes only checked calls of the tab currently shown.
 */
package cnf.onekeyclean;

import static android.provider.CallLog.Calls.INCOMING_TYPE;
import static android.provider.CallLog.Calls.MISSED_TYPE;
import static android.provider.CallLog.Calls.OUTGOING_TYPE;
import static android.provider.CallLog.Calls.REJECTED_TYPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.provider.CallLog;
import android.widget.ListView;

import org.garrobex.bean.PhoneBean;
import org.garrobex.phone.PhoneActivity;
import org.garrobex.phone.fragment.ComePhoneFragment;
import org.garrobex.phone.fragment.GoPhoneFragment;
import org.garrobex.phone.fragment.MissPhoneFragment;
import org.junit.Test;

/** The call-log screen opened from the home rows. */
public class CallLogTest extends PhoneTestBase {

	@Test
	public void deleteActsOnTheShownTab() throws Exception {
		call(INCOMING_TYPE, "10086", null, AFTERNOON);
		call(INCOMING_TYPE, "10010", "张三", AFTERNOON);
		call(OUTGOING_TYPE, "95588", null, AFTERNOON);
		call(OUTGOING_TYPE, "95599", "李四", AFTERNOON);
		MainActivity home = home();
		// Child 0 of the call-log group opens PhoneActivity on the incoming tab.
		tapRow(home, 1, 0);
		PhoneActivity phone = next(home, PhoneActivity.class);
		assertEquals("ComePhoneFragment", phone.mTabHost.getCurrentTabTag());
		ListView come = (ListView) phone.findViewById(R.id.lv_phone_come);
		assertEquals("10086", text(come, 0, R.id.tv_phone_number));
		assertEquals("张三", text(come, 1, R.id.tv_phone_number));
		// The stored millis in AFTERNOON come back formatted in the JVM's zone.
		assertEquals("2023-11-14 13:05:00", text(come, 0, R.id.tv_phone_date));
		// This incoming row stays checked, yet two incoming calls remain after the delete below,
		// which proves the delete ignores tabs that are not shown.
		tapItem(come, 0);
		assertTrue(ComePhoneFragment.comePLists.get(0).isCheck());

		phone.mTabHost.setCurrentTab(1);
		// Idling lets the tab change attach the outgoing fragment's view before it is looked up.
		idle();
		ListView go = (ListView) phone.findViewById(R.id.lv_phone_go);
		assertFalse(GoPhoneFragment.goPLists.get(1).isCheck());
		tapItem(go, 1);
		assertTrue(GoPhoneFragment.goPLists.get(1).isCheck());
		phone.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals("删除完毕...", toast());
		assertEquals(1, rows(CallLog.Calls.CONTENT_URI, OUTGOING_TYPE));
		assertEquals(2, rows(CallLog.Calls.CONTENT_URI, INCOMING_TYPE));
		// The list is reloaded after the delete, leaving only the unchecked outgoing call.
		assertEquals(1, go.getAdapter().getCount());
		assertEquals("95588", text(go, 0, R.id.tv_phone_number));
	}

	@Test
	public void rowCheckedOnHomeArrivesChecked() throws Exception {
		call(MISSED_TYPE, "10086", null, AFTERNOON);
		call(REJECTED_TYPE, "10010", null, AFTERNOON);
		MainActivity home = home();
		// Checking the home row before tapping it makes every row of that tab arrive checked. The
		// missed tab holds both the missed and the rejected call, so its list has two rows.
		rowView(home, 1, 2).findViewById(R.id.img_exp_item_check).performClick();
		tapRow(home, 1, 2);
		PhoneActivity phone = next(home, PhoneActivity.class);
		assertEquals("MissPhoneFragment", phone.mTabHost.getCurrentTabTag());
		assertEquals(2, MissPhoneFragment.missPLists.size());
		for (PhoneBean call : MissPhoneFragment.missPLists)
			assertTrue(call.isCheck());
		phone.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals(0, rows(CallLog.Calls.CONTENT_URI, MISSED_TYPE)
				+ rows(CallLog.Calls.CONTENT_URI, REJECTED_TYPE));

		// Tab 1 has no calls and so nothing checked, and clean shows the nothing-to-delete toast
		// instead of deleting.
		phone.mTabHost.setCurrentTab(1);
		idle();
		phone.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals("没有可删除的选项...", toast());
	}
}
