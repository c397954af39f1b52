/*
 * Feeds a two-level expandable list from a list of ExpLvDataBean groups, each holding a title and
 * a list of SubExpLvBean rows. Group rows show the title with an open or closed arrow. Child rows
 * show a type, an optional count, an icon whose id StringTools resolves from the bean's icon
 * string, and a checkbox image. Tapping that checkbox flips the bean's checked flag in place and
 * redraws the list, so any code holding the same list reads the selection straight from the beans.
 */
package org.garrobex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cnf.onekeyclean.R;

import java.util.List;

import org.garrobex.bean.ExpLvDataBean;
import org.garrobex.bean.SubExpLvBean;
import org.garrobex.tools.StringTools;

@SuppressLint("InflateParams")
public class ExpandLvAdapter extends BaseExpandableListAdapter {
	Context context;
	/**
	 * Kept by reference, not copied. Counts and rows are read from it on every call, so outside
	 * changes show after notifyDataSetChanged.
	 */
	List<ExpLvDataBean> expList;

	public ExpandLvAdapter(Context context, List<ExpLvDataBean> expList) {
		super();
		this.context = context;
		this.expList = expList;
	}

	@Override
	public int getGroupCount() {
		return expList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return expList.get(groupPosition).getsList().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		// The group object is only the title string, which getGroupView renders through toString.
		return expList.get(groupPosition).getsTitle();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return expList.get(groupPosition).getsList().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.expandlv_title_layout, null);
		}
		ImageView img_exp_indic = (ImageView) convertView
				.findViewById(R.id.img_exp_indic);
		TextView tv_exp_title = (TextView) convertView
				.findViewById(R.id.tv_exp_title);
		tv_exp_title.setText(getGroup(groupPosition).toString());
		// The arrow follows the expansion state the list passes in. It is set on every bind
		// because converted views are reused across groups.
		if(isExpanded){
			img_exp_indic.setBackgroundResource(R.drawable.ic_arrow_open);
		}else{
			img_exp_indic.setBackgroundResource(R.drawable.ic_arrow_close);
		}
		return convertView;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.expandlv_item_layout, null);
			
		}
		ImageView img_exp_item_icon = (ImageView) convertView
				.findViewById(R.id.img_exp_item_icon);
		TextView tv_exp_item_title = (TextView) convertView
				.findViewById(R.id.tv_exp_item_title);
		TextView tv_exp_item_count = (TextView) convertView
				.findViewById(R.id.tv_exp_item_count);
		ImageView img_exp_item_check = (ImageView) convertView
				.findViewById(R.id.img_exp_item_check);
		tv_exp_item_title.setText(((SubExpLvBean) getChild(groupPosition,
				childPosition)).getsType());
		String sItemCount = ((SubExpLvBean) getChild(groupPosition,
				childPosition)).getsCount();
		// An empty count hides the text view. Visibility is set both ways because a reused row may
		// have been hidden for an earlier child.
		if (StringTools.isEmpty(sItemCount)) {
			tv_exp_item_count.setVisibility(View.GONE);
		} else {
			tv_exp_item_count.setVisibility(View.VISIBLE);
		}
		tv_exp_item_count.setText(sItemCount);
		boolean isCheck = ((SubExpLvBean) getChild(groupPosition, childPosition))
				.isChecked();
		if (isCheck) {
			img_exp_item_check
					.setBackgroundResource(R.drawable.ic_checkbox_active_pressed);
		} else {
			img_exp_item_check
					.setBackgroundResource(R.drawable.ic_checkbox_deactive_pressed);
		}
		// A fresh listener is attached on each bind so it captures this row's positions; otherwise
		// a recycled view would toggle the child it showed before.
		img_exp_item_check.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				boolean isCheck = ((SubExpLvBean) getChild(groupPosition,
						childPosition)).isChecked();
				if (isCheck) {
					((SubExpLvBean) getChild(groupPosition, childPosition))
							.setChecked(false);
				} else {
					((SubExpLvBean) getChild(groupPosition, childPosition))
							.setChecked(true);
				}
				// Rebinds the visible rows so the checkbox image swaps to the new state.
				ExpandLvAdapter.this.notifyDataSetChanged();
			}
		});
		int iIcon = StringTools.getInditifyValue(context,
				((SubExpLvBean) getChild(groupPosition, childPosition)).getsIcon());
		// Only a nonzero id is applied; with 0 the icon view keeps whatever background it already
		// had.
		if (iIcon != 0) {
			img_exp_item_icon.setBackgroundResource(iIcon);
		}
		// Children of the group at index 4 get no checkbox and all other groups show it, again set
		// both ways for reused rows.
		if(groupPosition == 4){
			img_exp_item_check.setVisibility(View.GONE);
		}else{
			img_exp_item_check.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
