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
 * Lists outgoing calls as rows that a tap checks or unchecks, and deletes checked rows from the
 * system call log. initFragment with the "go" type fills the shared pList, which is copied into
 * the static goPLists. Unlike the other two call fragments, the adapter here is public static.
 * Both fields outlive the fragment and are what the static deletePhoneListsItem, called by
 * PhoneActivity, works on.
 */
public class GoPhoneFragment extends BaseFragment {

    View goPView;
    public static List<PhoneBean> goPLists;
    public static PhoneAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
 
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		 goPView = inflater.inflate(R.layout.go_phone_layout, container, false);
		 Log.d("TAG", "GoPhoneFragment-onCreateView");
		 // This reloads pList for the "go" type, so it must come before goPLists is copied from
		 // it.
		 initFragment(getActivity(), "go", PhoneActivity.GO_PHONETYPE);
		 goPLists = pList;
		 ListView lv_phone_go = (ListView) goPView.findViewById(R.id.lv_phone_go);
		  // A null or empty list leaves the ListView without an adapter or click handler.
		  if(goPLists!=null&&goPLists.size()!=0){
			  adapter = new PhoneAdapter(getActivity(),goPLists);
			  lv_phone_go.setAdapter(adapter);
			  lv_phone_go.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// A tap toggles the row's check flag; notifyDataSetChanged redraws the rows so
					// the new state shows.
					if ( goPLists.get(position).isCheck()) {
						 goPLists.get(position).setCheck(false);
					}else {
						 goPLists.get(position).setCheck(true);
					}
					adapter.notifyDataSetChanged();
				}
			});
		 }
		 
		 return goPView;
	}
	
	 /**
	  * Deletes each checked outgoing-call row by _id from CallLog.Calls. It then reloads the "go"
	  * list through initFragment and gives it to the adapter, so deleted rows disappear. An empty
	  * or null list only shows a toast.
	  */
	 public static void deletePhoneListsItem(Context context){
		 if(goPLists==null||goPLists.size()==0){
			 Toast.makeText(context, "没有可删除的选项...", Toast.LENGTH_LONG).show();
		 } else {
			 
			 for (int i = 0; i < goPLists.size(); i++) {
				 if(goPLists.get(i).isCheck()){
					 context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, "_id="+goPLists.get(i).getId(), null);
				 }
			}
			 Toast.makeText(context, "删除完毕...", Toast.LENGTH_LONG).show();
			 initFragment(context, "go", PhoneActivity.GO_PHONETYPE);
			 goPLists = pList;
			 adapter.setData(goPLists);
		 }
	 }
}
