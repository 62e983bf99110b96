/*
 * Fills the city spinner of PostTelephoneFragment with the lines under one state name in the
 * bundled statelist.txt asset. onPreExecute empties the list and shows the progress bar.
 * doInBackground scans the asset off the UI thread. onPostExecute hides the bar and installs a
 * dropdown adapter over the gathered lines.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Scanner;

class CityLoadTask extends AsyncTask {
	ArrayList cities = new ArrayList();

	@Override
	protected Object doInBackground(Object... arg0) {

		return loadCities((String[]) arg0);
	}

	@Override
	protected void onPostExecute(Object result) {

		showCities((ArrayList) result);
	}

	// Collects the lines found between <state> and </state> in the asset file.
	protected ArrayList loadCities(String... params) {
		boolean canAddElement = false;

		// Any exception is swallowed, including a missing asset or an opening tag on the last
		// line, and the lines gathered so far are returned.
		try {
			Scanner scanner = new Scanner(owner.getActivity().getAssets()
					.open("statelist.txt"));
			String firstLine = "";

			while (scanner.hasNextLine()) {

				if (canAddElement == false) {
					firstLine = scanner.nextLine();
				}
				// Once the opening tag is seen, firstLine is no longer reread, so each later pass
				// reads one content line straight into line.
				if (firstLine.contains("<" + params[0] + ">")) {
					canAddElement = true;
				}
				if (canAddElement == false) {
					continue;
				}
				String line = scanner.nextLine();
				if (line.contains("</" + params[0] + ">")) {

					break;
				}
				cities.add(line);

			}
			scanner.close();
		} catch (Exception e) {

		}
		return cities;
	}

	protected void showCities(ArrayList cities) {
		super.onPostExecute(cities);

		owner.progressBar.setVisibility(View.GONE);
		final ArrayAdapter adapter = new ArrayAdapter(owner.getActivity(),
				R.layout.support_simple_spinner_dropdown_item, cities);
		owner.citySpinner.setAdapter(adapter);

	}

	final PostTelephoneFragment owner;

	CityLoadTask(PostTelephoneFragment postTelephoneFragment) {
		super();
		this.owner = postTelephoneFragment;

	}

	@Override
	protected void onPreExecute() {
		cities.clear();
		owner.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}

}
