/*
 * Reloads EducationFragment's city list each time a state is selected, including the entry at
 * position 0, by starting a new StateLoadTask with the selected state's text; clearing the
 * selection does nothing.
 */
package com.belvonia.sikhmedia;

import android.view.View;
import android.widget.AdapterView;

class StateSelectListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    StateSelectListener(EducationFragment educationfragment)
    {
        super();
        owner = educationfragment;
    }

    public void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        new StateLoadTask(owner).execute(owner.stateSpinner.getSelectedItem().toString());
    }

    public void onNothingSelected(AdapterView adapterview)
    {
    }

    final EducationFragment owner;
}
