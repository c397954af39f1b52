/*
 * Lists sent messages the same way the received tab does, with tap-to-check rows and a static
 * delete entry point for the host activity. sendSmsList and adapter are static and shared between
 * the fragment and deleteSendsSms. The list comes from the inherited loader with the "sendSMS"
 * key, and SmsTools.getSmsLists is the fallback when that leaves it null.
 */
package org.garrobex.sms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import cnf.onekeyclean.R;

import java.util.List;

import org.garrobex.adapter.SmsSendAdapter;
import org.garrobex.base.BaseFragment;
import org.garrobex.bean.SmsBean;
import org.garrobex.tools.SmsTools;

/**
 *短信模块中发出短信的列表
 */
public class SendSmsFragment extends BaseFragment{

	View sendSmsView;
	public static List<SmsBean> sendSmsList;
	public static SmsSendAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSMSFragment(getActivity(), "sendSMS");
		sendSmsList=smsTypeList;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		sendSmsView=inflater.inflate(R.layout.send_sms_fragment_layout, container,false);
		ListView lv_sms_send=(ListView)sendSmsView.findViewById(R.id.lv_sms_send);
		
		// 这里面是对上面的集合数据做判断
		if (sendSmsList == null) {
			// Fallback when the inherited loader produced no list: query the provider directly and
			// take the sent part.
			sendSmsList = SmsTools.getSmsLists(getActivity()).get("sendSMS");
		}
		// When there are no sent messages, no adapter or listener is attached.
		if (sendSmsList != null && sendSmsList.size() != 0) {
			adapter=new SmsSendAdapter(getActivity());
			lv_sms_send.setAdapter(adapter);
			lv_sms_send.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Tapping the same row twice restores its flag, and the adapter redraws the
					// checked state.
					if (sendSmsList.get(position).isCheck()) {
						sendSmsList.get(position).setCheck(false);
					} else {
						sendSmsList.get(position).setCheck(true);
					}
					adapter.notifyDataSetChanged();		
				}
			});
		}
		return sendSmsView;
	}
	
	//这个是删除发送短信的集合,
	public static void deleteSendsSms(Context context) {
		if (sendSmsList != null && sendSmsList.size() != 0) {
			// Only rows with the check flag set are removed from the provider, each by its _id.
			for (int i = 0; i < sendSmsList.size(); i++) {
				if (sendSmsList.get(i).isCheck()) {
					SmsTools.deleteSms(context, sendSmsList.get(i).getId());
				}
			}
			Toast.makeText(context, "删除成功...", Toast.LENGTH_LONG).show();
			// The list is reloaded after deletion so the shared field reflects what remains, and
			// then the adapter redraws.
			initSMSFragment(context, "sendSMS");
			sendSmsList = smsTypeList;
			adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(context, "没有可删除的选项...", Toast.LENGTH_LONG).show();
		}
	}
}
