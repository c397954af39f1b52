package cnf.onekeyclean;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import org.garrobex.fragment.MainFragment;
import org.xxxs.google.AppConnect;

/**
 * Hosts one fragment at a time in ll_main_container; each addFragment call swaps out whatever is
 * shown there.
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		// The id-taking getInstance must run before the context-only lookups below and in
		// showInsert use the shared instance.
		AppConnect.getInstance("YOUR_APP_ID", "waps", this);
		AppConnect.getInstance(this).initPopAd(this);
		// On recreation the fragment manager restores the shown screen and its back stack.
		if (savedInstanceState == null)
			addFragment(new MainFragment(), false);
	}


	public void addFragment(Fragment fragment, boolean isBack) {
		// replace, not add: the previous fragment is removed, so only isBack=true lets the back
		// key return to it.
		FragmentTransaction fTransAction = getSupportFragmentManager()
				.beginTransaction().replace(R.id.ll_main_container, fragment);
		if (isBack) {
			fTransAction.addToBackStack(null);
		}
		fTransAction.commit();
	}

	public static void showInsert(Context context) {
		AppConnect.getInstance(context).showPopAd(context);
	}

	/*退出广告*/
	@Override
	public void onBackPressed() {
		// With the cache screen on the back stack, super pops it; on home back asks to quit.
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
		} else {
			QuitPopAd.getInstance().show(this);
		}
	}

}
