/*
 * Opens the profile pager for a tapped row. The whole entries list and the tapped position go into
 * a Bundle as "data" and "pos", and a GurudwaraProfileFragment replaces frame_container on the
 * back stack, so Back returns to the list.
 */
package com.belvonia.sikhmedia;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

class EducationItemClickListener implements AdapterView.OnItemClickListener {
    final EducationListFragment fragment;

    EducationItemClickListener(EducationListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GurudwaraProfileFragment gurudwaraProfileFragment = new GurudwaraProfileFragment();
        FragmentTransaction transaction = fragment.getActivity().getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", fragment.entries);
        bundle.putInt("pos", i);
        gurudwaraProfileFragment.setArguments(bundle);
        transaction.replace(R.id.frame_container, gurudwaraProfileFragment);
        transaction.addToBackStack("profile");
        transaction.commit();
    }
}
