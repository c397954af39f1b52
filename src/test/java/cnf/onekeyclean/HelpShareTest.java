/*
 * Checks that the help screen's three tabs show their texts as rendered HTML. It also drives the
 * SMS share form reached from settings, whose send button checks the number first, then the
 * content, and closes the form only after a send.
 */
package cnf.onekeyclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.garrobex.help.MainHelpActivity;
import org.garrobex.sms.SMSSharedActivity;
import org.junit.Test;

/** The help tabs, and sharing from the settings page. */
public class HelpShareTest extends PhoneTestBase {

	/**
	 * Reads the current text of a TextView in the help activity.
	 */
	static String shown(MainHelpActivity help, int id) {
		return ((TextView) help.findViewById(id)).getText().toString();
	}

	@Test
	public void helpTabsShowTheRawFilesAsHtml() throws Exception {
		MainActivity home = home();
		home.findViewById(R.id.img_main_help).performClick();
		MainHelpActivity help = next(home, MainHelpActivity.class);
		assertEquals("HelpFragment", help.mTabHost.getCurrentTabTag());
		assertTrue(shown(help, R.id.tv_help).contains("清除所有程序缓存"));
		// No literal paragraph tag means the markup was rendered rather than shown as source.
		assertFalse(shown(help, R.id.tv_help).contains("<p>"));
		help.mTabHost.setCurrentTab(1);
		idle();
		assertTrue(shown(help, R.id.tv_contract).startsWith("联系"));
		help.mTabHost.setCurrentTab(2);
		idle();
		assertTrue(shown(help, R.id.tv_update_log).startsWith("更新日志"));
	}

	@Test
	public void shareChecksBothFieldsThenCloses() throws Exception {
		MainActivity home = home();
		home.findViewById(R.id.img_main_setting).performClick();
		SettingActivity setting = next(home, SettingActivity.class);
		setting.findViewById(R.id.tv_shared).performClick();
		SMSSharedActivity share = next(setting, SMSSharedActivity.class);
		// Both fields are empty, and only the phone-number toast appears, so the number is
		// validated before the content.
		share.findViewById(R.id.btn_sms_send).performClick();
		assertEquals("手机号码不可以为空...", toast());
		((EditText) share.findViewById(R.id.et_sms_phonenum)).setText("10086");
		share.findViewById(R.id.btn_sms_send).performClick();
		assertEquals("发送内容不可以为空...", toast());
		// A failed check leaves the share activity open for correction.
		assertFalse(share.isFinishing());
		((EditText) share.findViewById(R.id.et_sms_content)).setText("推荐一个清理程序");
		share.findViewById(R.id.btn_sms_send).performClick();
		assertEquals("分享成功...", toast());
		// A successful send finishes the activity.
		assertTrue(share.isFinishing());
	}
}
