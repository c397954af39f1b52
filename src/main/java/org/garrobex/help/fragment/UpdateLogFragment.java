/*
 * Shows the update-log tab. It reads the raw changelogs resource into a string through
 * StringTools, renders it as HTML and puts it in the layout's TextView.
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

public class UpdateLogFragment extends Fragment {
    View helpView;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		helpView = inflater.inflate(R.layout.updatefragment_layout, container, false);
		TextView tv_update_log = (TextView) helpView.findViewById(R.id.tv_update_log);
		
		// The raw changelogs stream is passed to StringTools, and the string it returns is what
		// gets parsed as HTML below.
		String sHelp = StringTools.getInputToString(getResources().openRawResource(R.raw.changelogs));
        Spanned sHtmlText = Html.fromHtml(sHelp);
        tv_update_log.setText(sHtmlText);
        
		return helpView;
	}
}
