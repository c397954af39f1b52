/*
 * Inflates setting_layout and wires only its tv_shared entry, which starts SMSSharedActivity
 * through an explicit Intent; the page sets up nothing else.
 */
package cnf.onekeyclean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.garrobex.sms.SMSSharedActivity;

/**
 * 设置页面:分享打开短信分享页面
 * */
public class SettingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_layout);

		findViewById(R.id.tv_shared).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(SettingActivity.this, SMSSharedActivity.class));
			}
		});
	}
}
