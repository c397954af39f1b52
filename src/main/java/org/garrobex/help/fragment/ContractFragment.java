/*
 * Shows the contact tab. It reads the raw contact resource into a string through StringTools,
 * parses that as HTML, and sets the result on a TextView in the inflated layout.
 */
package org.garrobex.help.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cnf.onekeyclean.R;

import org.garrobex.tools.StringTools;

public class ContractFragment extends Fragment {
    View helpView;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		helpView = inflater.inflate(R.layout.contractfragment_layout, container, false);
		TextView tv_contract = (TextView) helpView.findViewById(R.id.tv_contract);
		
		String sHelp = StringTools.getInputToString(getResources().openRawResource(R.raw.contact));
        Spanned sHtmlText = Html.fromHtml(sHelp);
        tv_contract.setText(sHtmlText);
        
		return helpView;
	}
}
