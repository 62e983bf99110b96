/*
 * Lists education institutes page by page, with an optional city filter. onCreateView wires the
 * list, the ad view and a filter dialog whose state spinner triggers city loading;
 * EducationLoadTask appends pages of 20 into the shared entries list, which EducationAdapter
 * renders. hasMorePages, loadTask and cityFilter are shared state: applying or clearing a filter
 * cancels any running task, clears entries and starts a fresh load, while loadMore starts one only
 * when more pages remain and no task is running. Scroll callbacks hide or show the action bar.
 */
package com.belvonia.sikhmedia;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.belvonia.model.BaseFragment;
import com.belvonia.model.ObservableListView;
import com.belvonia.model.ScrollCallbacks;
import com.belvonia.model.ScrollDirection;
import com.parse.ParseUser;

import java.util.ArrayList;

public class EducationListFragment extends BaseFragment implements OnClickListener, ScrollCallbacks {
    AdView adView;
    Button floatingButton;
    ObservableListView listView;
    LinearLayout loadingLayout;
    EducationAdapter adapter;
    /**
     * Set false by EducationLoadTask once a page brings fewer than 20 rows; every restart of the
     * list sets it true again.
     */
    boolean hasMorePages = true;
    /**
     * An AsyncTask can execute only once, so each new load assigns a fresh EducationLoadTask here
     * before calling execute.
     */
    EducationLoadTask loadTask = new EducationLoadTask(this);

    ProgressDialog progressDialog;

    Button applyButton;
    Button cancelButton;
    Spinner stateSpinner;
    Spinner citySpinner;
    /**
     * An empty string means no city filter is set; otherwise the load task fetches only that city.
     */
    String cityFilter = "";
    TextView filterToggle;
    TextView filterStatusText;
    Dialog filterDialog;
    /**
     * Shared row store: EducationAdapter draws from it, EducationLoadTask appends to it and uses
     * its size as the query skip, and the click listener hands it to the profile screen.
     */
    ArrayList entries = new ArrayList();
    ProgressBar cityLoadProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.educationlist, container, false);
        filterToggle = (TextView) v.findViewById(R.id.stick1);
        filterStatusText = (TextView) v.findViewById(R.id.sticky);
        filterDialog = new Dialog(getActivity());
        filterDialog.setTitle("Society Filter");

        adView = (AdView) v.findViewById(R.id.adView);

        adView.setAdListener(new AdLoadListener2(this));
        adView.a(new d_2().a());


        filterDialog.setContentView(R.layout.education_filter);
        filterToggle.setOnClickListener(this);
        stateSpinner = (Spinner) filterDialog.findViewById(R.id.states);
        citySpinner = (Spinner) filterDialog.findViewById(R.id.cities);
        cityLoadProgress = (ProgressBar) filterDialog.findViewById(R.id.progressBar1);
        applyButton = (Button) filterDialog.findViewById(R.id.apply);
        cancelButton = (Button) filterDialog.findViewById(R.id.cancel);
        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        filterStatusText.setOnClickListener(this);

        // StateSelectListener2 loads cities only for positions other than 0, and the state spinner
        // starts on index 1.
        stateSpinner.setSelection(1);
        stateSpinner.setOnItemSelectedListener(new StateSelectListener2(this));
        listView = (ObservableListView) v.findViewById(R.id.list);

        listView.setScrollViewCallbacks(this);
        floatingButton = (Button) v.findViewById(R.id.floatingactionbutton);
        loadingLayout = (LinearLayout) v.findViewById(R.id.progress);
        adapter = new EducationAdapter(this);
        listView.setAdapter(adapter);

        // The progress dialog is a static field of MainActivity shared with it; this fragment only
        // sets its message.
        progressDialog = MainActivity.progressDialog;
        progressDialog.setMessage("Please Wait");

        floatingButton.setOnClickListener(this);
        listView.setOnItemClickListener(new EducationItemClickListener(this));
        try {
            // A view created while entries is empty starts a load, with a fresh task once the last
            // one has finished; once entries holds rows, returning to the fragment keeps the list.
            if (entries.size() == 0) {
                if (loadTask.getStatus() == AsyncTask.Status.FINISHED) {
                    loadTask = new EducationLoadTask(this);
                }
                loadTask.execute();
            }

        } catch (IllegalStateException ex) {
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply:
                // A null selection means the city spinner has no items yet, so the user is told to
                // wait and the filter is not applied.
                if (citySpinner.getSelectedItem() != null) {
                    cityFilter = citySpinner.getSelectedItem().toString();
                    filterStatusText.setText("Clear All Filter");
                    filterDialog.cancel();
                    // Cancelling the running task keeps its page from being appended after the
                    // list restarts, since a cancelled AsyncTask skips onPostExecute.
                    if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                        loadTask.cancel(true);
                    }
                    // Clearing entries resets the query skip to 0, so the filtered list starts
                    // from its first row.
                    entries.clear();
                    // The previous list may have ended on a short page, which left hasMorePages
                    // false.
                    hasMorePages = true;
                    adapter.notifyDataSetChanged();
                    loadTask = new EducationLoadTask(this);
                    loadTask.execute();
                } else {
                    Toast.makeText(getActivity(), "Wait Cities are Loading", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.cancel:
                filterDialog.cancel();
                break;
            case R.id.sticky:
                // Clearing the filter: an empty cityFilter makes EducationLoadTask omit the city
                // condition, and the list restarts from row 0 just as in the apply case.
                filterStatusText.setText("Education");
                cityFilter = "";
                hasMorePages = true;
                if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
                    loadTask.cancel(true);
                }
                entries.clear();
                adapter.notifyDataSetChanged();
                loadTask = new EducationLoadTask(this);
                loadTask.execute();
                break;
            case R.id.stick1:
                filterDialog.show();
                break;
            case R.id.floatingactionbutton:
                // A signed-in Parse user with a username gets EducationFragment in
                // frame_container; anyone else is sent to the Signup activity.
                if (ParseUser.getCurrentUser() != null && ParseUser.getCurrentUser().getUsername() != null) {
                    EducationFragment educationFragment = new EducationFragment();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.frame_container, educationFragment);
                    transaction.addToBackStack("websitelist");

                    transaction.commit();
                } else {
                    startActivity(new Intent(getActivity(), Signup.class));
                }

                break;
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollDirection scrollDirection) {

        // getActivity() can return null when the fragment is detached, so the action bar is touched only
        // while an activity is attached.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (scrollDirection == ScrollDirection.UP) {
                // scrolling up
                if (actionBar.isShowing()) {
                    actionBar.hide();
                }
            } else if (scrollDirection == ScrollDirection.DOWN) {
                // scrolling down
                if (!actionBar.isShowing()) {
                    actionBar.show();
                }
                // Scrolling down also hides the loading row, even while a load task is still
                // running.
                if (loadingLayout.isShown()) {
                    loadingLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void loadMore() {
        // Starts the next page only when the last page was full and no task is running; a PENDING
        // or FINISHED task is replaced. Example: with 40 rows held, the new task's query skips 40
        // and asks for rows 40 to 59.
        if (hasMorePages == true) {
            if (loadTask.getStatus() != AsyncTask.Status.RUNNING) {
                loadTask = new EducationLoadTask(this);
                loadTask.execute();
            }

        }

    }

}
