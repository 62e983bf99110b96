/*
 * Shows a paged list of shared websites fetched by WebsiteLoadTask, which can be filtered by
 * category. The screen also has a header that clears the filter, a category dialog, an ad banner
 * and a button to post a new website. The fields websites, category, hasMore and loadTask are
 * shared state. The task reads category and the list size to build its query and appends the
 * results, while CategoryClickListener and the header reset these fields before starting a fresh
 * task. An upward scroll hides the action bar and a downward one shows it. loadMore fetches the
 * next page while more remain.
 */
package com.belvonia.sikhmedia;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.belvonia.model.BaseFragment;
import com.belvonia.model.NetworkChecker;
import com.belvonia.model.ObservableListView;
import com.belvonia.model.ScrollCallbacks;
import com.belvonia.model.ScrollDirection;
import com.belvonia.model.Website;
import com.parse.ParseUser;

import java.util.ArrayList;

public class WebsiteListFragment extends BaseFragment implements
		View.OnClickListener, ScrollCallbacks {

	ObservableListView websiteList;
	LinearLayout progressLayout;
	ProgressDialog progressDialog;
	/**
	 * Cleared by WebsiteLoadTask when a page comes back with fewer than 20 rows, and set back to
	 * true whenever the list is cleared for a new filter.
	 */
	boolean hasMore = true;
	NetworkChecker networkChecker;
	/**
	 * Created up front so onCreateView can check its status; an AsyncTask runs only once, so each
	 * new load needs a new instance.
	 */
	WebsiteLoadTask loadTask = new WebsiteLoadTask(this);
	Button floatingButton;
	WebsiteAdapter websiteAdapter;
	ArrayList<Website> websites = new ArrayList<Website>();
	TextView stickyHeader, filterButton;
	Dialog filterDialog;
	ListView filterList;
	/**
	 * Empty means no category filter; otherwise WebsiteLoadTask adds a webcategory condition.
	 */
	String category = "";
	AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		networkChecker = new NetworkChecker(getActivity());
		View view = inflater.inflate(R.layout.websitelist, container, false);
		adView = (AdView) view.findViewById(R.id.adView);
		adView.setAdListener(new WebsiteAdListener(this));
		adView.a(new d_2().a());
		filterDialog = new Dialog(getActivity());
		filterDialog.setTitle("Website Category");
		stickyHeader = (TextView) view.findViewById(R.id.sticky);
		// The content has to be set before findViewById is called on the dialog, or filterlist
		// would not be found.
		filterDialog.setContentView(R.drawable.website_filter);
		filterList = (ListView) filterDialog.findViewById(R.id.filterlist);
		websiteList = (ObservableListView) view.findViewById(R.id.list);
		filterButton = (TextView) view.findViewById(R.id.stick1);
		filterButton.setOnClickListener(this);
		websiteList.setScrollViewCallbacks(this);
		floatingButton = (Button) view
				.findViewById(R.id.floatingactionbutton);
		progressLayout = (LinearLayout) view.findViewById(R.id.progress);
		websiteAdapter = new WebsiteAdapter(this);
		websiteList.setAdapter(websiteAdapter);
		// Uses MainActivity's static progress dialog and only changes its message here.
		progressDialog = MainActivity.progressDialog;
		progressDialog.setMessage("Please Wait");
		floatingButton.setOnClickListener(this);
		stickyHeader.setOnClickListener(this);
		filterList.setOnItemClickListener(new CategoryClickListener(this));
		
		websiteList.setOnItemClickListener(new WebsiteClickListener(this));
		// Loads only when the list is empty, so returning to this fragment keeps pages already
		// loaded. A finished task is replaced first; execute() throws IllegalStateException while
		// this task is still running, which is ignored here.
		try {
			if (websites.size() == 0) {
				if (loadTask.getStatus() == AsyncTask.Status.FINISHED) {
					loadTask = new WebsiteLoadTask(this);
				}
				loadTask.execute();
			}
		} catch (IllegalStateException e) {

		}
		return view;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.floatingactionbutton:
			// Posting requires a signed-in user with a username; anyone else is sent to the
			// sign-up screen.
			if (ParseUser.getCurrentUser() != null
					&& ParseUser.getCurrentUser().getUsername() != null) {
				PostWebsiteFragment fragment = new PostWebsiteFragment();
				android.support.v4.app.FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
						.beginTransaction();
				fragmentTransaction.replace(R.id.frame_container, fragment);
				fragmentTransaction.addToBackStack("websitelist");
				fragmentTransaction.commit();
			} else {
				startActivity(new Intent(getActivity(), Signup.class));
			}
			break;
		case R.id.stick1:

			filterDialog.show();
			break;
		case R.id.sticky:
			stickyHeader.setText("Shared Websites");
			// Cancelling a running task before clearing keeps it from appending an old page to the
			// reset list, since a cancelled AsyncTask skips onPostExecute.
			if (loadTask != null
					&& loadTask.getStatus() == AsyncTask.Status.RUNNING) {
				loadTask.cancel(true);
			}
			websites.clear();
			hasMore = true;
			websiteAdapter.notifyDataSetChanged();
			// Cleared before execute(), so the new task loads every category.
			category = "";
			loadTask = new WebsiteLoadTask(this);
			loadTask.execute();
			break;
		}

	}

	@Override
	public void onScrollChanged(int scrollY, boolean firstScroll,
			boolean dragging) {

	}

	@Override
	public void onDownMotionEvent() {

	}

	@Override
	public void onUpOrCancelMotionEvent(ScrollDirection scrollState) {

		android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
		// Scroll callbacks can arrive after the fragment is detached, when getActivity() returns
		// null.
		if (activity == null) {
			return;
		}
		android.support.v7.app.ActionBar ab = activity.getSupportActionBar();
		if (scrollState == ScrollDirection.UP) {
			if (ab.isShowing()) {
				ab.hide();

			}
		} else if (scrollState == ScrollDirection.DOWN) {
			if (!ab.isShowing()) {
				ab.show();
			}
			if (progressLayout.isShown()) {
				progressLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void loadMore() {
		// The status check stops overlapping loads, which would read the same list size as their
		// skip and fetch one page twice. E.g. with 40 websites loaded, the new task requests rows
		// 41 to 60.
		if (hasMore && loadTask.getStatus() != AsyncTask.Status.RUNNING) {
			loadTask = new WebsiteLoadTask(this);
			loadTask.execute();
		}

	}

}
