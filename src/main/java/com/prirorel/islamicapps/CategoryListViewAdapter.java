package com.prirorel.islamicapps;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter for the category list; each row shows one category name.
 */
public class CategoryListViewAdapter extends BaseAdapter{

	private ArrayList<String> data;
	/**
	 * Static, so each new adapter replaces the inflater that every instance then uses.
	 */
	private static LayoutInflater inflater=null;

	public CategoryListViewAdapter(Activity a, ArrayList<String> kategorije, Context con) {
		data = kategorije;
		inflater = (LayoutInflater)a.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return data.size();
	}

	// Like ListViewAdapter, returns the position; callers read the name from their own list.
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi=convertView;
		// A recycled row already has the category TextView, so only a fresh row is inflated; the
		// text is set either way.
		if (convertView == null)
			vi = inflater.inflate(R.layout.category_list_item, null);

		TextView category=(TextView) vi.findViewById(R.id.category);
		category.setText(data.get(position));
		return vi;
	}
}
