/*
 * Binds a list of PhoneBean entries to rows that show the number, a formatted date and a checkbox
 * image mirroring each bean's check flag. Rows are recycled through a holder kept in the view tag,
 * and setData swaps in a new list and redraws.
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

import java.util.List;

import org.garrobex.bean.PhoneBean;
import org.garrobex.tools.StringTools;

public class PhoneAdapter extends BaseAdapter {
	Context context;
	List<PhoneBean> pList;
	
	
	public PhoneAdapter(Context context, List<PhoneBean> pList) {
		super();
		this.context = context;
		this.pList = pList;
	}
	@Override
	public int getCount() {
		return pList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the bean, so callers index the list on their own.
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
		// findViewById runs only when a row is first inflated; reused rows get their views back
		// from the holder stored as the tag.
		if (convertView == null) {
			holder = new ViewHoder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.phone_lv_item, null);
			holder.tv_phone_number = (TextView) convertView.findViewById(R.id.tv_phone_number);
			holder.tv_phone_date = (TextView) convertView.findViewById(R.id.tv_phone_date);
			holder.img_phone_check = (ImageView) convertView.findViewById(R.id.img_phone_check);
			convertView.setTag(holder);
		} else {
			holder = (ViewHoder) convertView.getTag();
		}
		holder.tv_phone_number.setText(pList.get(position).getPhoneNumber());
		// The stored date is passed through StringTools.getSDate for display.
		holder.tv_phone_date.setText(StringTools.getSDate(pList.get(position).getPhoneDate()));
		// Both branches set the image because a recycled row may still show the other state.
		if(pList.get(position).isCheck()){
			holder.img_phone_check
					.setBackgroundResource(R.drawable.ic_checkbox_active_pressed);
		}else{
			holder.img_phone_check
					.setBackgroundResource(R.drawable.ic_checkbox_deactive_pressed);
		}
		return convertView;
	}
	public void setData(List<PhoneBean> pList) {
		// Replaces the reference without copying it, then notifies so the list rereads the count
		// and every row.
		this.pList = pList;
		notifyDataSetChanged();
	}
	class ViewHoder {
		TextView tv_phone_number;
		TextView tv_phone_date;
		ImageView img_phone_check;
	}

}
