/*
 * Supplies the rows of the education list. Each row is inflated from websitelistitem once, its two
 * text views are cached in a ViewHolder tag, and the row is then filled from the fragment's shared
 * entries list by position. The count is read live from fragment.entries, so the list follows
 * whatever EducationLoadTask appends or the filter actions clear once notifyDataSetChanged is
 * called.
 */
package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class EducationAdapter extends BaseAdapter {
    final EducationListFragment fragment;
    Typeface typeface;
    com.belvonia.model.EducationEntry currentItem = null;
    private LayoutInflater inflater = null;

    public EducationAdapter(EducationListFragment fragment) {
        this.fragment = fragment;
        // The asset font is loaded once per adapter and shared by every row; building the adapter
        // needs the fragment attached to an activity.
        typeface = Typeface.createFromAsset(fragment.getActivity().getAssets(), "gillsans.ttf");
        inflater = (LayoutInflater) fragment.getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return fragment.entries.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns the position itself rather than the entry; the click path reads rows from
        // fragment.entries directly.
        return position;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;

        if (rowView == null) {

            rowView = inflater.inflate(R.layout.websitelistitem, null);
            holder = new ViewHolder();

            holder.nameView = (TextView) rowView
                    .findViewById(R.id.name);
            holder.urlView = (TextView) rowView
                    .findViewById(R.id.url);
            holder.nameView.setTypeface(typeface, Typeface.BOLD);
            holder.urlView.setTypeface(typeface);

            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        // Since getCount is entries.size(), this branch runs only if getView is called while the
        // list is empty; it leaves urlView unchanged.
        if (fragment.entries.size() <= 0) {
            holder.nameView.setText("No Data");
        } else {
            currentItem = null;
            currentItem = (com.belvonia.model.EducationEntry) fragment.entries.get(position);
            holder.nameView.setText(currentItem.getName());
            holder.urlView.setText(currentItem.getSubtitle());

        }

        return rowView;
    }

}
