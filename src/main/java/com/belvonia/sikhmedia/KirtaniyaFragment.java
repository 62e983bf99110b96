package com.belvonia.sikhmedia;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the Kirtaniye of the Parse class Kirtaniya, each with its image and the text about
 * it; the name above follows the page.
 */
public class KirtaniyaFragment extends Fragment {
    ArrayList<KirtaniyaItem> items = new ArrayList<KirtaniyaItem>();
    DisplayImageOptions options;
    int currentPage;
    private ViewPager pager;
    private TextView nameView;
    private View progressView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kirtaniya, container, false);
        pager = (ViewPager) view.findViewById(R.id.pager);
        nameView = (TextView) view.findViewById(R.id.name);
        progressView = view.findViewById(R.id.progress);
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_error).cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        pager.setAdapter(new ImagePagerAdapter(this));
        pager.addOnPageChangeListener(new PageSelectListener(this));
        new KirtaniyaLoadTask().execute();
        return view;
    }

    void pageSelected(int position) {
        nameView.setText(items.get(position).getName());
    }

    /** Loads the Kirtaniye by name, each with the url of its image file. */
    class KirtaniyaLoadTask extends AsyncTask<Void, Void, ArrayList<KirtaniyaItem>> {
        @Override
        protected ArrayList<KirtaniyaItem> doInBackground(Void... params) {
            ArrayList<KirtaniyaItem> loaded = new ArrayList<KirtaniyaItem>();
            try {
                List<ParseObject> rows = ParseQuery.getQuery("Kirtaniya").addAscendingOrder("name").find();
                for (ParseObject row : rows) {
                    KirtaniyaItem item = new KirtaniyaItem();
                    item.setName(row.getString("name"));
                    item.setAbout(row.getString("about"));
                    ParseFile image = row.getParseFile("image");
                    item.setImageUrl(image == null ? "" : image.getUrl());
                    loaded.add(item);
                }
            } catch (Exception e) {
                return null;
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(ArrayList<KirtaniyaItem> loaded) {
            progressView.setVisibility(View.GONE);
            if (loaded != null) {
                items.clear();
                items.addAll(loaded);
                pager.getAdapter().notifyDataSetChanged();
                if (!items.isEmpty()) {
                    pageSelected(pager.getCurrentItem());
                }
            }
        }
    }
}
