package org.garrobex.phone.fragment;

import android.content.Context;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.Toast;

import cnf.onekeyclean.R;

import java.util.List;

import org.garrobex.adapter.PhoneAdapter;
import org.garrobex.base.BaseFragment;
import org.garrobex.bean.PhoneBean;
import org.garrobex.phone.PhoneActivity;

/**
 * Lists missed calls as rows that a tap checks or unchecks, and deletes checked rows from the
 * system call log. Unlike the other two call fragments, it loads the list through initFragment
 * before inflating the layout. The list and adapter are static, so PhoneActivity's delete button
 * reaches them through the static deletePhoneListsItem, and only rows whose check flag was set by
 * taps are deleted.
 */
public class MissPhoneFragment extends BaseFragment {
    View missPView;
    public static List<PhoneBean> missPLists;
    static PhoneAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// This fills pList for the "miss" type; missPLists takes that list directly rather than a
		// copy.
		initFragment(getActivity(), "miss", PhoneActivity.MISS_PHONETYPE); 
		missPLists = pList;
		 
		missPView = inflater.inflate(R.layout.miss_phone_layout, container, false);
		ListView lv_phone_miss = (ListView) missPView.findViewById(R.id.lv_phone_miss);
		// The adapter and tap handler are only set up when there is at least one missed call.
		if(missPLists!=null&&missPLists.size()!=0){
 			adapter = new PhoneAdapter(getActivity(),missPLists);
 			lv_phone_miss.setAdapter(adapter);
			lv_phone_miss.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if ( missPLists.get(position).isCheck()) {
						missPLists.get(position).setCheck(false);
					}else {
						missPLists.get(position).setCheck(true);
					}
					adapter.notifyDataSetChanged();
				}
			});
		}
		return missPView;
	}
	 
	 /**
	  * Deletes each checked row by its _id from CallLog.Calls, logging each id, then reloads the
	  * "miss" list and hands it to the adapter. If the list is null or empty, it only shows a
	  * toast.
	  */
	 public static void deletePhoneListsItem(Context context){
		 if(missPLists==null||missPLists.size()==0){
			 Toast.makeText(context, "没有可删除的选项...", Toast.LENGTH_LONG).show();
		 } else {
			 
			 for (int i = 0; i < missPLists.size(); i++) {
				 if(missPLists.get(i).isCheck()){
					 Log.d("TAG", "删除的ID是"+missPLists.get(i).getId());
					 context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id="+missPLists.get(i).getId(), null);
				 }
			}
			 Toast.makeText(context, "删除完毕...", Toast.LENGTH_LONG).show();
			 // Reloading after the deletes makes the new list leave out the rows just removed; the
			 // old list objects are dropped.
			 initFragment(context, "miss", PhoneActivity.MISS_PHONETYPE);
			 missPLists = pList;
			 adapter.setData(missPLists);
		 }
	 }
}
