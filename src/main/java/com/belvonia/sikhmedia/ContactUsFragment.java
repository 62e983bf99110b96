/*
 * Shows the upload statuses of the signed-in Parse user in an ObservableListView. A user without a
 * username is sent to Signup, and the list then gets no callbacks. Otherwise this fragment becomes
 * the list's ScrollCallbacks and loads the first batch at once. Later batches come through
 * loadMore, which the list's end-of-list listener invokes.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvonia.model.ObservableListView;
import com.belvonia.model.ScrollCallbacks;
import com.belvonia.model.ScrollDirection;
import com.belvonia.model.UploadStatus;
import com.parse.ParseUser;

import java.util.ArrayList;

/**
 * The signed-in user's upload statuses, paged on at the end of the list; others go to Signup.
 */
public class ContactUsFragment extends Fragment implements ScrollCallbacks {
    ArrayList<UploadStatus> uploadStatuses = new ArrayList<UploadStatus>();
    View progressView;
    UploadStatusAdapter adapter;
    /**
     * While false, loadMore starts no task.
     */
    boolean hasMore = true;
    private UploadStatusTask task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.uploadstatus, container, false);
        progressView = view.findViewById(R.id.progress);
        ObservableListView list = (ObservableListView) view.findViewById(R.id.list);
        adapter = new UploadStatusAdapter(this);
        list.setAdapter(adapter);
        if (ParseUser.getCurrentUser() == null || ParseUser.getCurrentUser().getUsername() == null) {
            startActivity(new Intent(getActivity(), Signup.class));
        } else {
            list.setScrollViewCallbacks(this);
            loadMore();
        }
        return view;
    }

    @Override
    public void loadMore() {
        // At most one load runs at a time: only a RUNNING task blocks a new one, while a pending
        // or finished task is replaced.
        if (hasMore && (task == null || task.getStatus() != AsyncTask.Status.RUNNING)) {
            task = new UploadStatusTask(this);
            task.execute();
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollDirection direction) {
    }
}
