/*
 * Drives the SMS screen from the home list's SMS row through SmsActivity's two tabs. Tests check
 * the row order and text, that the clean button deletes only checked messages on the tab shown,
 * and that a home check mark arrives as checked rows. A last test calls SmsTools directly to show
 * that long text is sent in parts.
 */
package cnf.onekeyclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;
import android.widget.ListView;

import java.util.List;

import org.garrobex.bean.SmsBean;
import org.garrobex.sms.SmsActivity;
import org.garrobex.sms.fragment.ReceivedSmsFragment;
import org.garrobex.tools.SmsTools;
import org.junit.Test;
import org.robolectric.shadows.ShadowSmsManager;

/** The SMS screen opened from home, and sending a text in parts. */
public class SmsTest extends PhoneTestBase {

	@Test
	public void deleteOnReselectedSentTabDeletesSentMessages() throws Exception {
		sms(1, "10086", null, "收到一", AFTERNOON);
		sms(1, "10010", null, "收到二", AFTERNOON);
		sms(2, "95588", null, "发出一", AFTERNOON);
		// An empty person falls back to the address. The time is one second later, so this message
		// sorts first and shows seconds of :01.
		sms(2, "95599", "", "发出二", AFTERNOON + 1000);
		MainActivity home = home();
		tapRow(home, 2, 0);
		SmsActivity sms = next(home, SmsActivity.class);
		// The SMS screen opens on the sent tab.
		assertEquals("SendSmsFragment", sms.mTabHost.getCurrentTabTag());
		ListView sent = (ListView) sms.findViewById(R.id.lv_sms_send);
		assertEquals(2, sent.getAdapter().getCount());
		assertEquals("95599", text(sent, 0, R.id.tv_sms_number));
		assertEquals("2023-11-14 13:05:01", text(sent, 0, R.id.tv_sms_date));
		assertEquals("发出二", text(sent, 0, R.id.tv_sms_content));

		sms.mTabHost.setCurrentTab(1);
		idle();
		// A received message is checked before returning to the sent tab, and the counts below
		// show it is not deleted.
		tapItem((ListView) sms.findViewById(R.id.lv_sms_received), 0);
		assertTrue(ReceivedSmsFragment.receiveSmsList.get(0).isCheck());
		sms.mTabHost.setCurrentTab(0);
		idle();
		// The sent list is looked up again after the tab switch.
		sent = (ListView) sms.findViewById(R.id.lv_sms_send);
		tapItem(sent, 0);
		sms.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals("删除成功...", toast());
		// One of two sent messages is deleted, and both received messages remain.
		assertEquals(1, rows(SMS, 2));
		assertEquals(2, rows(SMS, 1));
		assertEquals(1, sent.getAdapter().getCount());
		assertEquals("95588", text(sent, 0, R.id.tv_sms_number));
	}

	@Test
	public void checkedOnHomeArrivesChecked() throws Exception {
		sms(1, "10086", null, "收到一", AFTERNOON);
		sms(1, "10010", null, "收到二", AFTERNOON);
		MainActivity home = home();
		// The home check mark affects only received messages: the sent tab, shown first, has
		// nothing checked.
		rowView(home, 2, 0).findViewById(R.id.img_exp_item_check).performClick();
		tapRow(home, 2, 0);
		SmsActivity sms = next(home, SmsActivity.class);
		sms.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals("没有可删除的选项...", toast());

		sms.mTabHost.setCurrentTab(1);
		idle();
		// Every received message arrived checked, so clean empties the inbox.
		for (SmsBean message : ReceivedSmsFragment.receiveSmsList)
			assertTrue(message.isCheck());
		sms.findViewById(R.id.btn_clean_choose).performClick();
		assertEquals("删除成功...", toast());
		assertEquals(0, rows(SMS, 1));
	}

	@Test
	public void sharedTextIsSentInParts() {
		StringBuilder text = new StringBuilder();
		// Forty "partN " pieces make 270 characters, more than one SMS holds, so divideMessage
		// yields several parts.
		for (int i = 0; i < 40; i++)
			text.append("part").append(i).append(' ');
		List<String> parts = SmsManager.getDefault().divideMessage(text.toString());
		assertTrue(parts.size() > 1);
		SmsTools.smsSharedApps("10086", text.toString());
		ShadowSmsManager.TextSmsParams last = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10086", last.getDestinationAddress());
		// The last recorded single message equals the last part, so the text was sent part by part
		// rather than as one message.
		assertEquals(parts.get(parts.size() - 1), last.getText());
	}
}
