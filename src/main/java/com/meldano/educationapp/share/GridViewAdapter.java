/*
 * Feeds a list of CustomerLogo entries to a GridView and builds one CustomerLogoView per position.
 * A null list counts as empty, so the grid shows no cells.
 */
package com.meldano.educationapp.share;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
	private List<CustomerLogo> logos;

	private Context cxt;

	public GridViewAdapter(Context cxt, List<CustomerLogo> logos) {
		this.cxt = cxt;
		this.logos = logos;
	}

	@Override
	public int getCount() {
		return logos == null ? 0 : logos.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a new cell; position indexes straight
		// into logos, the same index ShareActivity.onItemClick branches on.
		return new CustomerLogoView(cxt, logos.get(position));
	}
}
