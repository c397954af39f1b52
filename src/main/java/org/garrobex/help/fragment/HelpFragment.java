/*
 * Shows the help tab. It reads the raw faqs resource into a string through StringTools, renders it
 * as HTML and sets it on the TextView of the inflated layout.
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

public class HelpFragment extends Fragment {
    View helpView;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		helpView = inflater.inflate(R.layout.helpfragment_layout, container, false);
		TextView tv_help = (TextView) helpView.findViewById(R.id.tv_help);
		
		String sHelp = StringTools.getInputToString(getResources().openRawResource(R.raw.faqs));
        // Html.fromHtml turns tags in the raw text into styled spans, and text without tags is
        // shown unchanged.
        Spanned sHtmlText = Html.fromHtml(sHelp);
        tv_help.setText(sHtmlText);
        
		return helpView;
	}
}
