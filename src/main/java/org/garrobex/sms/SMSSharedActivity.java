/*
 * Reads a phone number and message text and checks them when the send button is tapped. The number
 * is checked first and then the content, so if both are empty only the number message shows. When
 * both are filled it shows a success toast and closes the screen.
 */
package org.garrobex.sms;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cnf.onekeyclean.R;

import org.garrobex.tools.StringTools;

/**
 * 短信分享页面,只校验输入,不实际发送短信
 * */
public class SMSSharedActivity extends Activity{

	EditText et_sms_phonenum;
	EditText et_sms_content;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sms_shared_layout);
		
		et_sms_phonenum=(EditText)findViewById(R.id.et_sms_phonenum);
		et_sms_content=(EditText)findViewById(R.id.et_sms_content);
		
		findViewById(R.id.btn_sms_send).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String strPNumber=et_sms_phonenum.getText().toString();
				String strSmsContent=et_sms_content.getText().toString();
				if(StringTools.isEmpty(strPNumber)){
					Toast.makeText(SMSSharedActivity.this, "手机号码不可以为空...", Toast.LENGTH_LONG).show();
				}else if(StringTools.isEmpty(strSmsContent)){
					Toast.makeText(SMSSharedActivity.this, "发送内容不可以为空...", Toast.LENGTH_LONG).show();
				}else{
					Toast.makeText(SMSSharedActivity.this, "分享成功...", Toast.LENGTH_LONG).show();
					// The activity closes only on the success branch, so a failed check leaves the
					// form open with its input in place.
					SMSSharedActivity.this.finish();
				}
			}
		});
		
	}
	
	
}
