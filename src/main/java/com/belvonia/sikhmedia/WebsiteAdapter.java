/*
 * List adapter that shows the name of each Website in WebsiteListFragment.websites, in a bold Gill
 * Sans face loaded from the app's assets. Rows are recycled through a WebsiteHolder tag, so the
 * typeface is applied only when a row is first inflated.
 */
package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvonia.model.Website;

class WebsiteAdapter extends BaseAdapter {
	final WebsiteListFragment owner;
	private LayoutInflater inflater = null;
	Website currentItem = null;
	Typeface typeface ;

	public WebsiteAdapter(WebsiteListFragment websiteListFragment) {
		owner = websiteListFragment;
		// Loaded once per adapter, because createFromAsset reads the font file on each call.
		typeface = Typeface.createFromAsset(owner.getActivity().getAssets(), "gillsans.ttf");

		inflater = (LayoutInflater) owner.getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * The row count follows the shared list, so code that changes it must call
	 * notifyDataSetChanged, as the load task and click listeners do.
	 */
	@Override
	public int getCount() {
		return owner.websites.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		WebsiteHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.websitelistitem1, null);
			holder = new WebsiteHolder();
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.nameView.setTypeface(typeface, Typeface.BOLD);



			view.setTag(holder);
		} else {
			holder = (WebsiteHolder) view.getTag();
		}

		if (owner.websites.size() <= 0) {
			holder.nameView.setText("No Data");
		} else {

			currentItem = null;
			currentItem = owner.websites.get(pos);
			holder.nameView.setText(currentItem.getWebsiteName());
		}

		return view;
	}
}
