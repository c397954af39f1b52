/*
 * Lists received messages, and tapping a row toggles that message's check flag. The hosting screen
 * deletes checked messages through the static deleteReceivedSms. The list and adapter are static,
 * so that method works on whatever list and adapter this fragment last set up. The list comes from
 * the inherited loader under the "receiveSMS" key, with SmsTools as a fallback when that gives
 * null.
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

import org.garrobex.adapter.SmsReceivedAdapter;
import org.garrobex.base.BaseFragment;
import org.garrobex.bean.SmsBean;
import org.garrobex.tools.SmsTools;

public class ReceivedSmsFragment extends BaseFragment{

	View receiveSmsView;
	/**
	 * The static delete method reads and reassigns this list too, so it must hold the same objects
	 * the adapter shows.
	 */
	public static List<SmsBean> receiveSmsList;
	public static SmsReceivedAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initSMSFragment(getActivity(), "receiveSMS");
		receiveSmsList=smsTypeList;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		receiveSmsView=inflater.inflate(R.layout.receive_sms_fragment_layout, container,false);
		
		ListView lv_sms_received=(ListView)receiveSmsView.findViewById(R.id.lv_sms_received);
		
		// 这里面是对上面的集合数据做判断
		if (receiveSmsList == null) {
			receiveSmsList = SmsTools.getSmsLists(getActivity()).get("receiveSMS");
		}
		// A null or empty list gets no adapter and no click listener, so the list view stays
		// blank.
		if (receiveSmsList != null && receiveSmsList.size() != 0) {
			adapter=new SmsReceivedAdapter(getActivity());
			lv_sms_received.setAdapter(adapter);
			lv_sms_received.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					// Only the in-memory flag changes here; nothing leaves the provider until
					// deleteReceivedSms runs.
					if (receiveSmsList.get(position).isCheck()) {
						receiveSmsList.get(position).setCheck(false);
					} else {
						receiveSmsList.get(position).setCheck(true);
					}
					adapter.notifyDataSetChanged();					
				}
			});
		}
		return receiveSmsView;
	}
	
	//这个是删除接收的短信的集合,列表中有几个check就删除几个check
	public static void deleteReceivedSms(Context context) {
		if (receiveSmsList != null && receiveSmsList.size() != 0) {
			// Each checked message is deleted from the provider by its id. The list is not changed
			// during the loop, so the indexes stay valid.
			for (int i = 0; i < receiveSmsList.size(); i++) {
				if (receiveSmsList.get(i).isCheck()) {
					SmsTools.deleteSms(context, receiveSmsList.get(i).getId());
				}
			}
			Toast.makeText(context, "删除成功...", Toast.LENGTH_LONG).show();
			
			// The list is reloaded through the inherited loader and rebound before the adapter is
			// told to redraw.
			initSMSFragment(context, "receiveSMS");
			receiveSmsList = smsTypeList;
			//这里刷新改变的顺序:
			adapter.notifyDataSetChanged();
		} else {
			Toast.makeText(context, "没有可删除的选项...", Toast.LENGTH_LONG).show();
		}
	}
	
}
