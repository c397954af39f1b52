/*
 * Memory detail screen: lists per-item MemoryBean entries and a clear button labelled with the
 * total, formatted by StringTools.sFormatSize. It starts from the AllMemoryBean passed in by
 * MainFragment. The refresh image restarts MemoryLoader, and onLoadFinished replaces the adapter
 * data and label with its result. The clear button calls MemoryInfoTools.clearCache and then
 * returns to the previous screen.
 */
package org.garrobex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cnf.onekeyclean.MainActivity;
import cnf.onekeyclean.R;

import java.util.ArrayList;

import org.garrobex.adapter.MemoryListAdapter;
import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.MemoryBean;
import org.garrobex.loader.MemoryLoader;
import org.garrobex.tools.MemoryInfoTools;
import org.garrobex.tools.StringTools;

public class MemoryFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<AllMemoryBean>
{

	View memoryView;
	MemoryListAdapter adapter;
	ProgressBar pb_loading;
	TextView tv_clean_memory;
	/**
	 * This id differs from MainFragment's loader ids, though each fragment's getLoaderManager
	 * keeps its own loaders anyway.
	 */
	private int loaderId=0x33;
	AllMemoryBean mList;

	/** Used when the system recreates the fragment; it starts with no data. */
	public MemoryFragment()
	{
	}

	/**
	 * Takes the data MainFragment already loaded, so the list shows at once without waiting for a
	 * loader.
	 */
	public MemoryFragment(AllMemoryBean mList)
	{
		this.mList=mList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{

		memoryView=inflater.inflate(R.layout.memory_layout, container,false);
		MainActivity.showInsert(getActivity());
		ImageView img_refresh=(ImageView) memoryView.findViewById(R.id.img_refresh);
		pb_loading=(ProgressBar) memoryView.findViewById(R.id.pb_loading);
		ListView lv_memory=(ListView) memoryView.findViewById(R.id.lv_memory);
		tv_clean_memory=(TextView) memoryView.findViewById(R.id.tv_clean_memory);
		img_refresh.setOnClickListener(this);
		tv_clean_memory.setOnClickListener(this);
		// mList can be null (a recreated fragment): the list starts empty until refresh loads it.
		adapter=new MemoryListAdapter(getActivity(), mList!=null ? mList.getmList() : new ArrayList<MemoryBean>());
		lv_memory.setAdapter(adapter);
		if (mList!=null)
		{
			tv_clean_memory.setText("清除缓存("+StringTools.sFormatSize(getActivity(),mList.getiAllMemory())+")");
		}

		return memoryView;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.img_refresh:
				// The progress bar stays visible until onLoadFinished hides it.
				pb_loading.setVisibility(View.VISIBLE);
				getLoaderManager().restartLoader(loaderId, null, this);
				break;
			case R.id.tv_clean_memory:
				// The progress bar is shown, but onBackPressed right after the clear call leaves
				// this screen, so no loader result follows.
				pb_loading.setVisibility(View.VISIBLE);
				MemoryInfoTools.clearCache(getActivity());
				Toast.makeText(getActivity(), "清除缓存...", Toast.LENGTH_LONG).show();
				getActivity().onBackPressed();
				break;
			default:
				break;
		}
	}



	/**
	 * The id and args are ignored; MemoryLoader does the scan.
	 */
	@Override
	public Loader<AllMemoryBean> onCreateLoader(int id, Bundle args)
	{
		return new MemoryLoader(getActivity());
	}



	@Override
	public void onLoaderReset(Loader<AllMemoryBean> loader)
	{


	}



	@Override
	public void onLoadFinished(Loader<AllMemoryBean> loader, AllMemoryBean data)
	{
		pb_loading.setVisibility(View.GONE);
		// Uses the adapter built in onCreateView.
		adapter.setData(data.getmList());
		// The label reads 清除缓存( plus the formatted total plus ), the same format onCreateView uses
		// for the passed-in data.
		tv_clean_memory.setText("清除缓存("+StringTools.sFormatSize(getActivity(),data.getiAllMemory())+")");
	}
}
