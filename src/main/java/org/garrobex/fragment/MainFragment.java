/*
 * Main screen: builds a fixed five-group expandable list of cleanable items, then fills in counts
 * from a background loader. onCreate and onResume both restart MainLoader. onLoadFinished takes
 * memory, call-log and SMS data from the result map, rewrites expList's child rows through the
 * tools classes and refreshes the adapter. Child taps open the memory fragment or the phone or SMS
 * activities and pass each row's checked state as intent extras. The check-all image toggles every
 * row's flag through checkAll.
 */
package org.garrobex.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import cnf.onekeyclean.R;
import cnf.onekeyclean.SettingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.garrobex.adapter.ExpandLvAdapter;
import org.garrobex.bean.AllMemoryBean;
import org.garrobex.bean.ExpLvDataBean;
import org.garrobex.bean.PhoneBean;
import org.garrobex.bean.SmsBean;
import org.garrobex.bean.SubExpLvBean;
import org.garrobex.help.MainHelpActivity;
import org.garrobex.loader.MainLoader;
import org.garrobex.phone.PhoneActivity;
import org.garrobex.sms.SmsActivity;
import org.garrobex.tools.MemoryTools;
import org.garrobex.tools.PhoneTools;
import org.garrobex.tools.SmsTools;
import org.garrobex.tools.WebBroswerTools;
import org.xxxs.google.AppConnect;

public class MainFragment extends Fragment implements View.OnClickListener, LoaderManager.LoaderCallbacks<Map<String, Object>>
{

	ExpandLvAdapter adapter;
	ExpandableListView elv_main;
	View mainFragmentView;
	AllMemoryBean mList;
	List<PhoneBean> cPhoneLists,gPhoneLists,mPhoneLists;
	List<SmsBean> sendList,receivedList;
	ImageView img_check_all;
	ProgressBar pb_main;
	List<ExpLvDataBean> expList;
	/**
	 * The group order here is the groupPosition order used in onChildClick: 0 cache, 1 call logs,
	 * 2 SMS, 3 history, 4 others.
	 */
	String[] sExpandTitle={"缓存","通话记录","短信/彩信","历史","其它"};
	String[][] sExpandMemory={{"icon","清除所有程序缓存","缓存大小:"}};
	/**
	 * Rows are incoming, outgoing and missed. That order matches the indexes 0, 1 and 2 passed to
	 * refreshPhoneData and the three child lookups in onChildClick.
	 */
	String[][] sExpandPhone={
			{"sym_call_incoming","来电","0项目"},
			{"sym_call_outgoing","去电","0项目"},
			{"sym_call_missed","未接来电","0项目"}
	};
	String[][] sExpandSMS={
			{"ic_sms_receive","短信/彩信接收","1个短信和0个彩信"}
	};

	String[][] sExpandHistory={
			{"ic_browser","浏览器","0访问历史记录"},
			{"ic_google_play_search","Google Play搜索",""},
			{"ic_google_map_search","谷歌地图搜索",""},
			{"ic_gmail_search","Gmail搜索",""}
	};
	String[][] sExpandOthers={
			{"ic_google_search","谷歌搜索","打开程序的历史记录管理器"},
			{"ic_youtube","Youtube","打开程序的历史记录管理器"}
	};

	int allloaderID=0x31;
	int loaderID=0x32;
	/**
	 * Records whether the last tap on the check-all image checked or unchecked everything. It
	 * changes only in doCheckListener.
	 */
	boolean checkAll =false;


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startLoader();
	}



	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		mainFragmentView=inflater.inflate(R.layout.main_fragment_layout, container,false);
		initContainer();
		return mainFragmentView;
	}





	/**
	 * 初始化条目控件
	 */
	public void initContainer()
	{
		pb_main=(ProgressBar) mainFragmentView.findViewById(R.id.pb_main);
		elv_main= (ExpandableListView) mainFragmentView.findViewById(R.id.elv_main);
		img_check_all=(ImageView) mainFragmentView.findViewById(R.id.img_check_all);
		img_check_all.setOnClickListener(this);
		mainFragmentView.findViewById(R.id.img_main_setting).setOnClickListener(this);
		mainFragmentView.findViewById(R.id.img_main_help).setOnClickListener(this);
		mainFragmentView.findViewById(R.id.btn_clean_all).setOnClickListener(this);
		expList=initExpandData();
		adapter=new ExpandLvAdapter(getActivity(), expList);
		elv_main.setAdapter(adapter);
		// Needs expList to be set already, since it loops over expList's size to expand every
		// group.
		openExpandListView(elv_main);
		// An empty ColorDrawable draws nothing, which hides the default expand/collapse arrow.
		elv_main.setGroupIndicator(new ColorDrawable());
		//ad
		LinearLayout layout=(LinearLayout) mainFragmentView.findViewById(R.id.AdLinearLayout);
		AppConnect.getInstance(getActivity()).showBannerAd(getActivity(), layout);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.img_main_setting:
				Intent i=new Intent(getActivity(),SettingActivity.class);
				startActivity(i);


				break;
			case R.id.img_main_help:
				Intent i2=new Intent(getActivity(),MainHelpActivity.class);
				startActivity(i2);
				break;
			case R.id.img_check_all:
				doCheckListener(img_check_all, expList);
				break;

			default:
				break;
		}

	}

	public List<ExpLvDataBean> initExpandData()
	{
		List<ExpLvDataBean> eList=new ArrayList<ExpLvDataBean>();
		ExpLvDataBean expMemory=getExpandItem(sExpandTitle[0],sExpandMemory);
		ExpLvDataBean expPhone=getExpandItem(sExpandTitle[1], sExpandPhone);
		ExpLvDataBean expSMS=getExpandItem(sExpandTitle[2], sExpandSMS);
		ExpLvDataBean expHistory=getExpandItem(sExpandTitle[3],sExpandHistory);
		ExpLvDataBean expOthers=getExpandItem(sExpandTitle[4],sExpandOthers);

		eList.add(expMemory);
		eList.add(expPhone);
		eList.add(expSMS);
		eList.add(expHistory);
		eList.add(expOthers);
		return eList;

	}

	/**
	 * Each inner array is {icon name, label, count text}, and every row starts unchecked. For
	 * example, sExpandPhone yields three rows.
	 */
	public ExpLvDataBean getExpandItem(String sExpandTitle, String[][] sExpandData)
	{
		ExpLvDataBean eData=new ExpLvDataBean();
		eData.setsTitle(sExpandTitle);

		List<SubExpLvBean> subList=new ArrayList<SubExpLvBean>();
		for (int j = 0; j < sExpandData.length; j++)
		{
			SubExpLvBean subExp=new SubExpLvBean();
			subExp.setsIcon(sExpandData[j][0]);
			subExp.setsType(sExpandData[j][1]);
			subExp.setsCount(sExpandData[j][2]);
			subExp.setChecked(false);
			subList.add(subExp);
		}

		eData.setsList(subList);
		return eData;

	}

	/**
	 * Flips the shared flag. With checkAll false, a tap checks every row in all five groups, shows
	 * the active icon and sets checkAll to true; the next tap undoes it. The adapter is notified
	 * because the rows are changed in place.
	 */
	public void doCheckListener(ImageView img, List<ExpLvDataBean> expList)
	{
		if (checkAll)
		{
			doCycleList(expList, false);
			img.setBackgroundResource(R.drawable.ic_checkbox_deactive_pressed);
			checkAll=false;
		} else
		{
			doCycleList(expList, true);
			img.setBackgroundResource(R.drawable.ic_checkbox_active_pressed);
			checkAll=true;
		}
		adapter.notifyDataSetChanged();
	}

	public void doCycleList(List<ExpLvDataBean> expList,boolean isCheck)
	{
		for (int i = 0; i < expList.size(); i++)
		{
			List<SubExpLvBean> subExpList=expList.get(i).getsList();
			for (int j = 0; j < subExpList.size(); j++)
			{
				subExpList.get(j).setChecked(isCheck);
			}
		}
	}
	/**
	 * 打开expandableListView
	 * @param elv_main
	 */
	public void openExpandListView(ExpandableListView elv_main)
	{
		for (int i = 0; i < expList.size(); i++)
		{
			elv_main.expandGroup(i);
		}
	}



	/**
	 * The id and args are ignored, so every restart builds a fresh MainLoader.
	 */
	@Override
	public Loader<Map<String, Object>> onCreateLoader(int id, Bundle args)
	{
		return new MainLoader(
				getActivity());
	}



	@Override
	public void onLoaderReset(Loader<Map<String, Object>> loader)
	{



	}



	@Override
	public void onLoadFinished(Loader<Map<String, Object>> loader, Map<String, Object> data)
	{
		// The loader's map is read by the fixed keys memory, pLists and sLists. The casts rely on
		// MainLoader storing those types under those keys.
		AllMemoryBean allMemory=(AllMemoryBean) data.get("memory");
		Map<String, List<PhoneBean>> pLists=(Map<String, List<PhoneBean>>) data.get("pLists");
		Map<String, List<SmsBean>> smsLists=(Map<String, List<SmsBean>>) data.get("sLists");


		mList=allMemory;
		// Lists are split by the type keys come, go and miss for calls, and sendSMS and receiveSMS
		// for messages.
		cPhoneLists=PhoneTools.getPhoneTypeList(pLists,"come");
		gPhoneLists=PhoneTools.getPhoneTypeList(pLists, "go");
		mPhoneLists=PhoneTools.getPhoneTypeList(pLists, "miss");
		sendList=SmsTools.getSmsTypeLists(smsLists, "sendSMS");
		receivedList=SmsTools.getSmsTypeLists(smsLists,"receiveSMS");


		SmsTools.refreshSMSData(getActivity(), expList, sendList, receivedList,0);
		MemoryTools.refreshMemoryCount(getActivity(), expList, mList);
		// A missing phone list skips its refresh, so that row keeps its earlier count text, such
		// as the initial 0项目.
		if (cPhoneLists!=null)
			PhoneTools.refreshPhoneData(getActivity(),expList,cPhoneLists,0);
		if (gPhoneLists!=null)
			PhoneTools.refreshPhoneData(getActivity(), expList, gPhoneLists, 1);
		if (mPhoneLists!=null)
			PhoneTools.refreshPhoneData(getActivity(), expList, mPhoneLists, 2);

		// Set on every load, replacing the previous listener. It reads mList and the adapter rows
		// when the click happens.
		elv_main.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
		{
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id)
			{
				if (groupPosition == 0 && childPosition == 0)
				{
					// Opens the memory detail with the loaded data and adds it to the back stack,
					// so pressing back returns to this list.
					getFragmentManager().beginTransaction().replace(R.id.ll_main_container,
							new MemoryFragment(mList)).addToBackStack(null).commit();
				} else if (groupPosition == 1)
				{
					// The flags of all three call rows are sent along with the tapped row index.
					// BaseFragment.initFragment reads the same extra names to preselect each list.
					boolean isCheckCome=((SubExpLvBean)adapter.getChild(groupPosition, 0)).isChecked();
					boolean isCheckGO=((SubExpLvBean)adapter.getChild(groupPosition, 1)).isChecked();
					boolean isCheckMiss=((SubExpLvBean)adapter.getChild(groupPosition, 2)).isChecked();
					Intent i=new Intent(getActivity(),PhoneActivity.class);
					i.putExtra("isCheckCome", isCheckCome);
					i.putExtra("isCheckGO", isCheckGO);
					i.putExtra("isCheckMiss", isCheckMiss);
					i.putExtra("position", childPosition);
					startActivity(i);

				} else if (groupPosition == 2)
				{
					// The single SMS row's flag is sent as isCheck, which
					// BaseFragment.initSMSFragment reads to set every message's check state.
					boolean isCheck=((SubExpLvBean)adapter.getChild(groupPosition, 0)).isChecked();
					Intent i=new Intent(getActivity(),SmsActivity.class);
					i.putExtra("isCheck", isCheck);
					startActivity(i);
				} else if (groupPosition == 3 && childPosition == 0)
				{
					WebBroswerTools.goToBaiDU(getActivity());
				} else
				{
					Toast.makeText(getActivity(), "没有发现该应用...", Toast.LENGTH_LONG).show();
				}
				// Returning false leaves the click unconsumed, so the list's default child-click
				// handling still runs.
				return false;
			}
		});
		// The progress bar is hidden only here, after the counts are applied. onResume shows it
		// again before each reload.
		pb_main.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();

	}



	@Override
	public void onResume()
	{
		super.onResume();
		pb_main.setVisibility(View.VISIBLE);
		startLoader();
		
	}


	public void startLoader()
	{
		// restartLoader drops any running loader with this id and starts a new one, so each call
		// gives fresh data instead of a cached result.
		getLoaderManager().restartLoader(loaderID, null, this);
	}


}
