/*
 * Opens the tapped website in a new WebViewFragment, which replaces the content of frame_container
 * and gets the site's URL as its "url" argument.
 */
package com.belvonia.sikhmedia;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class WebsiteClickListener implements AdapterView.OnItemClickListener {
	final WebsiteListFragment owner;

	WebsiteClickListener(WebsiteListFragment websiteListFragment) {
		owner=websiteListFragment;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		WebViewFragment fragment = new WebViewFragment();
		android.support.v4.app.FragmentTransaction transaction = owner
				.getActivity().getSupportFragmentManager().beginTransaction();
		Bundle args = new Bundle();
		args.putString("url", owner.websites.get(position).getUrl());
		fragment.setArguments(args);
		transaction.replace(R.id.frame_container, fragment);
		// Adding the transaction to the back stack lets Back return to the website list.
		transaction.addToBackStack("hukumnama");
		transaction.commit();

	}
}
