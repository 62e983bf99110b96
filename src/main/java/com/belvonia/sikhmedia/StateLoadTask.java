/*
 * Reads the bundled statelist.txt asset in the background and fills EducationFragment's city
 * spinner with the lines listed under one state's tag. onPreExecute empties the list and shows the
 * fragment's progress bar. doInBackground then scans the file, and onPostExecute hides the bar and
 * sets a new adapter on citySpinner.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

class StateLoadTask extends AsyncTask<String, Void, ArrayList> {

    StateLoadTask(EducationFragment educationFragment) {
        super();
        owner = educationFragment;
        states = new ArrayList();
    }

    protected void onPreExecute() {
        states.clear();
        owner.progressBar.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }

    protected ArrayList doInBackground(String... values) {
        return loadStates(values);
    }

    protected void onPostExecute(ArrayList result) {
        showStates(result);
    }

    // Collects the lines between <state> and </state> in the bundled list
    protected ArrayList loadStates(String... values) {
        // Becomes true once a line containing the opening tag is read. From then on firstLine is
        // not read again, and each loop reads the next line as a city.
        boolean state = false;
        try {
            Scanner scanner;

            InputStream inputStream = owner.getActivity().getAssets().open("statelist.txt");
            scanner = new Scanner(inputStream);
            String firstLine = "";
            while (scanner.hasNextLine()) {
                if (!state)
                    firstLine = scanner.nextLine();
                if (firstLine.contains("<" + values[0] + ">"))
                    state = true;
                if (!state)
                {
                    continue;
                }
                // With state Punjab and lines <Punjab>, Amritsar, Ludhiana, </Punjab>, the result
                // is Amritsar and Ludhiana. Tags are matched as substrings, and if the closing tag
                // is missing, every remaining line of the file is added.
                String city = scanner.nextLine();
                if (city.contains("</" + values[0] + ">"))
                {
                    break;
                }
                states.add(city);
            }

            scanner.close();
        } catch (Exception exp) {
        }
        // Any exception, such as a missing asset, is swallowed, and whatever was collected up to
        // that point is returned.
        return states;
    }

    protected void showStates(ArrayList result) {
        super.onPostExecute(result);
        owner.progressBar.setVisibility(View.GONE);
        ArrayAdapter adapter = new ArrayAdapter(owner.getActivity(), R.layout.support_simple_spinner_dropdown_item, result);
        owner.citySpinner.setAdapter(adapter);
    }

    final EducationFragment owner;
    /**
     * Filled by loadStates and passed on as the task result, so the spinner's adapter shows this
     * same list.
     */
    ArrayList states;
}
