/*
 * Covers MainActivity's home list and the cache screen it swaps into the same container. Tests
 * seed apps, calls or messages through PhoneTestBase, and home() waits until the loader has filled
 * the counts. They then read the ExpandableListView's rows as SubExpLvBean, or tap them and
 * inspect toasts, started intents, dialogs and the views left in the activity. Cache sizes come
 * from the shadow PackageManager, so expected totals are built with the same Formatter call the
 * app uses. Back navigation is checked in two steps: leave the cache screen, then confirm
 * quitting.
 */
package cnf.onekeyclean;

import static android.provider.CallLog.Calls.INCOMING_TYPE;
import static android.provider.CallLog.Calls.MISSED_TYPE;
import static android.provider.CallLog.Calls.OUTGOING_TYPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The home list, its check marks, the cache screen, the history and other rows, and quitting. */
public class HomeTest extends PhoneTestBase {

	@Test
	public void homeShowsGroupsAndCounts() throws Exception {
		app("com.example.a", "甲", 2048);
		app("com.example.b", "乙", 1024);
		// A zero-cache app is left out, so the cache row's total is 2048 + 1024 = 3072 bytes.
		app("com.example.c", "丙", 0);
		call(INCOMING_TYPE, "10086", null, AFTERNOON);
		call(INCOMING_TYPE, "10010", null, AFTERNOON);
		call(OUTGOING_TYPE, "95588", null, AFTERNOON);
		// The three missed calls give the third call-log row its "3项目" count, and the two incoming
		// calls give the first row "2项目".
		call(MISSED_TYPE, "95599", null, AFTERNOON);
		call(MISSED_TYPE, "95555", null, AFTERNOON);
		call(MISSED_TYPE, "95566", null, AFTERNOON);
		// Type 1 is inbox and type 2 is sent; the SMS row counts all three messages together.
		sms(1, "10086", null, "收到", AFTERNOON);
		sms(2, "10086", null, "发出", AFTERNOON);
		sms(2, "10010", null, "发出", AFTERNOON);
		MainActivity home = home();

		ExpandableListAdapter adapter = list(home).getExpandableListAdapter();
		String[] titles = {"缓存", "通话记录", "短信/彩信", "历史", "其它"};
		assertEquals(titles.length, adapter.getGroupCount());
		for (int g = 0; g < titles.length; g++) {
			assertEquals(titles[g], adapter.getGroup(g));
			assertTrue(list(home).isGroupExpanded(g));
		}
		// The app's own package, registered with zero cache in the base setup, adds nothing to
		// this total.
		assertEquals("缓存大小:" + Formatter.formatShortFileSize(home, 3072), row(home, 0, 0).getsCount());
		assertEquals("2项目", row(home, 1, 0).getsCount());
		assertEquals("1项目", row(home, 1, 1).getsCount());
		assertEquals("3项目", row(home, 1, 2).getsCount());
		assertEquals("3短信", row(home, 2, 0).getsCount());
	}

	@Test
	public void checkMarksFlipOneRowOrAll() throws Exception {
		MainActivity home = home();
		// Tapping one row's check icon flips only that row and no other row in any group.
		rowView(home, 1, 1).findViewById(R.id.img_exp_item_check).performClick();
		assertTrue(row(home, 1, 1).isChecked());
		assertFalse(row(home, 1, 0).isChecked());
		assertFalse(row(home, 2, 0).isChecked());
		// Rows of the last group hide their check icon, while the history group shows it.
		assertEquals(View.GONE, rowView(home, 4, 0).findViewById(R.id.img_exp_item_check).getVisibility());
		assertEquals(View.VISIBLE, rowView(home, 3, 0).findViewById(R.id.img_exp_item_check).getVisibility());

		View checkAll = home.findViewById(R.id.img_check_all);
		// The first click of the check-all icon checks every child of every group, including rows
		// whose icon is hidden, and the second click clears them all.
		for (boolean checked : new boolean[] {true, false}) {
			checkAll.performClick();
			ExpandableListAdapter adapter = list(home).getExpandableListAdapter();
			for (int g = 0; g < adapter.getGroupCount(); g++)
				for (int c = 0; c < adapter.getChildrenCount(g); c++)
					assertEquals(checked, row(home, g, c).isChecked());
		}
	}

	@Test
	public void cacheScreenListsRefreshesAndClears() throws Exception {
		app("com.example.a", "甲", 2048);
		app("com.example.b", "乙", 1024);
		app("com.example.c", "丙", 0);
		MainActivity home = home();
		tapRow(home, 0, 0);
		idle();

		ListView apps = (ListView) home.findViewById(R.id.lv_memory);
		// Three apps were added but one has zero cache, so two rows remain.
		assertEquals(2, apps.getAdapter().getCount());
		View first = apps.getAdapter().getView(0, null, apps);
		String title = ((TextView) first.findViewById(R.id.tv_memory_item)).getText().toString();
		// The test does not fix the row order, so the expected size is chosen from the row's
		// title.
		assertEquals(Formatter.formatShortFileSize(home, title.equals("甲") ? 2048 : 1024),
				((TextView) first.findViewById(R.id.tv_memory_size)).getText().toString());
		TextView clean = (TextView) home.findViewById(R.id.tv_clean_memory);
		assertEquals("清除缓存(" + Formatter.formatShortFileSize(home, 3072) + ")", clean.getText().toString());

		// The app added after the screen loaded appears only after refresh, which makes the total
		// 2048 + 1024 + 4096 = 7168.
		app("com.example.d", "丁", 4096);
		home.findViewById(R.id.img_refresh).performClick();
		View loading = home.findViewById(R.id.pb_loading);
		// Refresh loads off the main thread, so the test polls until the progress bar hides.
		waitUntil(() -> loading.getVisibility() == View.GONE);
		assertEquals(3, apps.getAdapter().getCount());
		assertEquals("清除缓存(" + Formatter.formatShortFileSize(home, 7168) + ")", clean.getText().toString());

		clean.performClick();
		idle();
		assertEquals("清除缓存...", toast());
		// Clearing shows a toast and puts the home list back in place of the cache list without
		// closing the activity.
		assertNull(home.findViewById(R.id.lv_memory));
		assertTrue(home.findViewById(R.id.elv_main) != null);
		assertFalse(home.isFinishing());
	}

	@Test
	public void cacheScreenComesBackAfterRecreationAndRefreshes() throws Exception {
		app("com.example.a", "甲", 2048);
		ActivityController<MainActivity> c = homeController();
		tapRow(c.get(), 0, 0);
		idle();
		// Recreating the activity brings the cache screen back, but with no rows until refresh is
		// pressed.
		c.recreate();
		idle();

		MainActivity home = c.get();
		ListView apps = (ListView) home.findViewById(R.id.lv_memory);
		assertEquals(0, apps.getAdapter().getCount());
		home.findViewById(R.id.img_refresh).performClick();
		View loading = home.findViewById(R.id.pb_loading);
		waitUntil(() -> loading.getVisibility() == View.GONE);
		assertEquals(1, apps.getAdapter().getCount());

		home.onBackPressed();
		idle();
		// After back, the container holds one child, the home list, so the cache view was removed
		// and not stacked.
		assertEquals(1, ((ViewGroup) home.findViewById(R.id.ll_main_container)).getChildCount());
		assertTrue(home.findViewById(R.id.elv_main) != null);
	}

	@Test
	public void historyOpensBrowserAndOtherRowsSayNotFound() throws Exception {
		MainActivity home = home();
		tapRow(home, 3, 0);
		// The first history row starts an ACTION_VIEW intent for a web address.
		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.baidu.com", browser.getDataString());

		// The remaining history rows and both rows of the last group only show the not-found
		// toast.
		int[][] others = {{3, 1}, {3, 2}, {3, 3}, {4, 0}, {4, 1}};
		for (int[] r : others) {
			// The toast record is reset for each tap, so each assertion sees that tap's toast.
			ShadowToast.reset();
			tapRow(home, r[0], r[1]);
			assertEquals("没有发现该应用...", toast());
		}
		// None of those taps started an activity.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void backLeavesCacheScreenThenAsksToQuit() throws Exception {
		MainActivity home = home();
		tapRow(home, 0, 0);
		idle();
		// The first back only leaves the cache screen and shows no dialog.
		home.onBackPressed();
		idle();
		assertNull(home.findViewById(R.id.lv_memory));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		home.onBackPressed();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(quit.isShowing());
		// The negative button keeps the activity running; a second dialog's positive button
		// finishes it.
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(home.isFinishing());
		home.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(home.isFinishing());
	}
}
