/*
 * Shared base for the Robolectric tests. Before each test it registers call-log and SMS content
 * providers, gives the default SmsManager a subscription id, and registers the app's own package
 * with zero stats, so size queries get an answer for every installed package. Instance helpers
 * write provider rows, add fake apps with cache sizes and count rows. Static helpers run the main
 * looper, wait on conditions, start the home activity, and find, build and tap rows of the home
 * ExpandableListView as a user would. They also build the activity a tap started, from its
 * recorded intent.
 */
package cnf.onekeyclean;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.providers.contacts.CallLogProvider;
import com.android.providers.telephony.SmsProvider;

import java.util.function.BooleanSupplier;

import org.garrobex.bean.SubExpLvBean;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The phone's part for the tests: its providers, apps and SIM, and the taps a user makes. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhoneTestBase {
	/**
	 * Content URI used both to insert messages and to count them by type.
	 */
	protected static final Uri SMS = Uri.parse("content://sms");
	/** 2023-11-14 13:05:00 in the JVM's zone, an afternoon time. */
	protected static final long AFTERNOON = new java.util.GregorianCalendar(2023, 10, 14, 13, 5, 0).getTimeInMillis();

	protected Context context;

	@Before
	public void setUpPhone() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Registering these providers makes the app's queries and the tests' inserts use the same
		// in-memory data.
		Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
		Robolectric.setupContentProvider(SmsProvider.class, "sms");
		ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1);
		// A phone knows every app's size, this one's too: zero cache.
		PackageManager pm = context.getPackageManager();
		PackageInfo self = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
		shadowOf(pm).addPackage(self, new PackageStats(self.packageName));
	}

	void app(String pkg, String label, long cacheSize) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// nonLocalizedLabel lets loadLabel return the label without any string resources, and
		// FLAG_INSTALLED marks the package as installed.
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED;
		PackageStats stats = new PackageStats(pkg);
		// This cacheSize is the value reported when the app asks the package manager for the
		// package's size.
		stats.cacheSize = cacheSize;
		shadowOf(context.getPackageManager()).addPackage(info, stats);
	}

	protected void call(int type, String number, String name, long date) {
		ContentValues v = new ContentValues();
		v.put(CallLog.Calls.TYPE, type);
		v.put(CallLog.Calls.NUMBER, number);
		// A null name stores an empty cached-name column.
		v.put(CallLog.Calls.CACHED_NAME, name);
		v.put(CallLog.Calls.DATE, date);
		context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, v);
	}

	/**
	 * type follows the SMS provider's values: 1 inbox, 2 sent, 3 draft; person may be null, empty
	 * or a value that the app then shows instead of the address.
	 */
	protected void sms(int type, String address, String person, String body, long date) {
		ContentValues v = new ContentValues();
		v.put("type", type);
		v.put("address", address);
		v.put("person", person);
		v.put("body", body);
		v.put("date", date);
		context.getContentResolver().insert(SMS, v);
	}

	int rows(Uri uri, int type) {
		// Selects rows by type only, and try-with-resources closes the cursor after counting.
		try (Cursor c = context.getContentResolver().query(uri, null, "type=?", new String[] {"" + type}, null)) {
			return c.getCount();
		}
	}

	static String text(ListView lv, int position, int id) {
		// Builds a fresh row view with a null convertView, so the text comes from the adapter's
		// current data.
		return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(id)).getText().toString();
	}

	static void idle() {
		// Runs every task queued on the main looper, such as loader results and fragment
		// transactions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls up to 1000 times at 10 ms, about ten seconds, and idles the main looper each round
		// so results posted from background threads arrive; it fails with "timed out" if the
		// condition never holds.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
		assertTrue("timed out", done.getAsBoolean());
	}

	/** Starts the app from the launcher and waits for MainLoader's counts. */
	static MainActivity home() throws InterruptedException {
		return homeController().get();
	}

	/** As home(), for a test that recreates the activity. */
	static ActivityController<MainActivity> homeController() throws InterruptedException {
		// setup runs create, start and resume; pb_main is hidden once the home loader has
		// delivered its counts.
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
		View pb = c.get().findViewById(R.id.pb_main);
		waitUntil(() -> pb.getVisibility() == View.GONE);
		return c;
	}

	static ExpandableListView list(Activity a) {
		return (ExpandableListView) a.findViewById(R.id.elv_main);
	}

	static SubExpLvBean row(Activity a, int group, int child) {
		return (SubExpLvBean) list(a).getExpandableListAdapter().getChild(group, child);
	}

	static View rowView(Activity a, int group, int child) {
		ExpandableListView elv = list(a);
		return elv.getExpandableListAdapter().getChildView(group, child, false, null, elv);
	}

	static void tapRow(Activity a, int group, int child) {
		ExpandableListView elv = list(a);
		// performItemClick needs the flat position, which also counts group headers, so the group
		// and child pair is packed and converted first.
		int flat = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		elv.performItemClick(rowView(a, group, child), flat, child);
	}

	/** The activity that the last tap started, built as the system would. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		// The next activity is built from the exact intent the tap started, so extras such as
		// check flags reach it.
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	static void tapItem(ListView lv, int position) {
		// Passes the position as the row id as well.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
