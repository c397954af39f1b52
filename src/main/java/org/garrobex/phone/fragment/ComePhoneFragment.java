/*
 * Lists incoming calls as rows that a tap checks or unchecks, and deletes the checked rows from
 * the system call log. BaseFragment's initFragment fills the shared pList, which is copied into
 * the static comePLists. Because of this, the list and its adapter outlive the fragment instance,
 * and PhoneActivity can reach them through the static delete method. Each tap flips a row's check
 * flag and redraws; deletion then reads those flags.
 */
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

public class ComePhoneFragment extends BaseFragment {
    View comePView;
    public static List<PhoneBean> comePLists;
	static PhoneAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    Log.d("TAG", "ComePhoneFragment-onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	    Log.d("TAG", "ComePhoneFragment-onCreateView");
		comePView = inflater.inflate(R.layout.come_phone_layout, container, false);
		// This has to run before pList is copied, since it is what reloads pList for the "come"
		// type.
		initFragment(getActivity(), "come", PhoneActivity.COME_PHONETYPE);
		comePLists = pList;
		ListView lv_phone_come = (ListView) comePView.findViewById(R.id.lv_phone_come);
		// With a null or empty list, no adapter or click listener is set, and the static adapter
		// keeps whatever value it had before.
		if(comePLists!=null&&comePLists.size()!=0){
 			adapter = new PhoneAdapter(getActivity(),comePLists);
			lv_phone_come.setAdapter(adapter);
			lv_phone_come.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (comePLists.get(position).isCheck()) {
						comePLists.get(position).setCheck(false);
					}else {
						comePLists.get(position).setCheck(true);
					}
					adapter.notifyDataSetChanged();
				}
			});
		}
		return comePView;
	}
	 
	 /**
	  * Deletes each checked row by its _id from CallLog.Calls, shows a toast, then reloads pList
	  * and gives the new list to the adapter so the removed rows drop out of view.
	  */
	 public static void deletePhoneListsItem(Context context){
		 if(comePLists==null||comePLists.size()==0){
			 Toast.makeText(context, "没有可删除的选项...", Toast.LENGTH_LONG).show();
		 } else {
			 
			 for (int i = 0; i < comePLists.size(); i++) {
				 if(comePLists.get(i).isCheck()){
					 // One delete per checked row; the id is joined into the selection, so an id
					 // of 42 gives "_id=42", with no selection args.
					 context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id="+comePLists.get(i).getId(), null);
				 }
			}
			 Toast.makeText(context, "删除完毕...", Toast.LENGTH_LONG).show();
			 initFragment(context, "come", PhoneActivity.COME_PHONETYPE);
			 comePLists = pList;
			 adapter.setData(comePLists);
		 }
	 }
}
