/*
 * Turns telephone directory entries into two-line list rows. The base adapter inflates the
 * platform's simple_list_item_2 layout, and getView then overwrites both lines with text built
 * from the entry's values.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belvonia.model.SevenValues;

/** Shows each telephone directory entry of the owning fragment in two lines. */
class TelephoneAdapter extends ArrayAdapter<SevenValues> {
    final BrowseTelephoneFragment owner;

    TelephoneAdapter(BrowseTelephoneFragment browseTelephoneFragment) {
        // text1 is the line the base class fills from the item's toString; getView replaces that
        // text right after.
        super(browseTelephoneFragment.getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1);
        owner = browseTelephoneFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        SevenValues entry = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry.getValue1() + " (" + entry.getValue2() + ")");
        ((TextView) row.findViewById(android.R.id.text2)).setText(entry.getValue3() + ", blood group "
                + entry.getValue5() + ", donates blood: " + entry.getValue7() + "\n" + entry.getValue6());
        return row;
    }
}
