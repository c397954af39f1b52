/*
 * Lists the sent messages held in the static SendSmsFragment.sendSmsList, with each row showing
 * number, date, content and a check image. No copy is kept: the count and every row are read from
 * that shared list on each call. The fragment must therefore populate it before attaching the
 * adapter and call notifyDataSetChanged whenever it changes.
 */
package org.garrobex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cnf.onekeyclean.R;

import org.garrobex.sms.fragment.SendSmsFragment;

public class SmsSendAdapter extends BaseAdapter{
	Context context;
	
	public SmsSendAdapter(Context context){
		super();
		this.context = context;
	}
	@Override
	public int getCount() {
		// The static list must be non-null whenever the view queries the count, or this call
		// throws.
		return SendSmsFragment.sendSmsList.size();
	}

	@Override
	public Object getItem(int position) {
		// The item is just its position; callers read the message from the static list.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoder holder = null;
		// Inflation and view lookups happen only for new rows; recycled rows reuse the holder kept
		// in their tag.
		if (convertView == null) {
			holder = new ViewHoder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.sms_lv_item_layout, null);
			holder.tv_sms_number = (TextView) convertView.findViewById(R.id.tv_sms_number);
			holder.tv_sms_date = (TextView) convertView.findViewById(R.id.tv_sms_date);
			holder.tv_sms_content = (TextView) convertView.findViewById(R.id.tv_sms_content);
			holder.img_sms_check = (ImageView) convertView.findViewById(R.id.img_sms_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHoder) convertView.getTag();
		}
		holder.tv_sms_number.setText(SendSmsFragment.sendSmsList.get(position).getSmsNumber());
		// The stored date string is displayed without formatting.
		holder.tv_sms_date.setText(SendSmsFragment.sendSmsList.get(position).getSmsDate());
		holder.tv_sms_content.setText(SendSmsFragment.sendSmsList.get(position).getSmsContent());
		// Each branch sets the image, because a reused row may still show another message's check
		// state.
		if(SendSmsFragment.sendSmsList.get(position).isCheck()){
			holder.img_sms_check
					.setBackgroundResource(R.drawable.ic_checkbox_active_pressed);
		}else{
			holder.img_sms_check
					.setBackgroundResource(R.drawable.ic_checkbox_deactive_pressed);
		}
		return convertView;
	}
	class ViewHoder {
		TextView tv_sms_number;
		TextView tv_sms_date;
		TextView tv_sms_content;
		ImageView img_sms_check;
	}
	

}
