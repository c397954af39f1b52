/*
 * Feeds a ListView from mList with the view-holder pattern. getView inflates memory_lv_item_layout
 * only when no recycled view is passed in, and caches the three child views in the view's tag. It
 * then fills the icon, title and mSize text from the bean at that position. setData swaps the
 * backing list and triggers a redraw. mSize is shown as stored, so the list should already hold
 * formatted sizes.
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

import org.garrobex.bean.MemoryBean;

/**
 * Shows mList rows of app icon, name and formatted cache size; setData swaps the list and redraws.
 */
public class MemoryListAdapter extends BaseAdapter {
	Context context;
	List<MemoryBean> mList;

	public MemoryListAdapter(Context context, List<MemoryBean> mList) {
		super();
		this.context = context;
		this.mList = mList;
	}
	@Override
	public int getCount() {
		// mList must not be null, because size() is called on it directly.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the MemoryBean, so callers that need the bean must index mList
		// themselves.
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
		if (convertView == null) {
			holder = new ViewHoder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.memory_lv_item_layout, null);
			holder.img_memory_item = (ImageView) convertView.findViewById(R.id.img_memory_item);
			holder.tv_memory_item = (TextView) convertView.findViewById(R.id.tv_memory_item);
			holder.tv_memory_size = (TextView) convertView.findViewById(R.id.tv_memory_size);
			// The tag carries the holder, so a recycled convertView skips the findViewById
			// lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHoder) convertView.getTag();
		}
		holder.img_memory_item.setImageDrawable(mList.get(position).getmDrawable());
		holder.tv_memory_item.setText(mList.get(position).getmTitle());
		holder.tv_memory_size.setText(mList.get(position).getmSize());
		return convertView;
	}
	/**
	 * Replaces the reference rather than copying the list; notifyDataSetChanged makes the ListView
	 * call getCount and getView again.
	 */
	public void setData(List<MemoryBean> mList) {
		this.mList = mList;
		notifyDataSetChanged();
	}
	class ViewHoder {
		ImageView img_memory_item;
		TextView tv_memory_item;
		TextView tv_memory_size;
	}

}
