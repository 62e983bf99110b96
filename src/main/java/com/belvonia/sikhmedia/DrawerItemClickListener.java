/*
 * Forwards taps on drawer list rows to MainActivity.selectItem, passing only the tapped row
 * position and ignoring the view and id.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    DrawerItemClickListener(MainActivity mainactivity)
    {
        super();
        owner = mainactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int position, long id)
    {
        owner.selectItem(position);
    }

    final MainActivity owner;
}
