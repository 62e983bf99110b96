/*
 * Loads the lines of one tagged block of statelist.txt into BrowseTelephoneFragment's
 * citiesSpinner. onPreExecute clears the list and shows the progress bar. doInBackground scans the
 * asset off the UI thread. onPostExecute hides the bar and sets a dropdown adapter.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Scanner;

class StateLoadTask3 extends AsyncTask {
	ArrayList states=new ArrayList();

	@Override
	protected Object doInBackground(Object... arg0) {
		
		return loadStates((String[])arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		
		showStates((ArrayList)result);
	}

	// Collects the lines found between <name> and </name> in the asset file.
	protected ArrayList loadStates(String... params) {
		boolean canAddElement=false;
		
		// Any exception is logged and the lines gathered so far are returned, so the spinner may
		// show a partial or empty list.
		try{
			Scanner scanner =new Scanner(owner.getActivity().getAssets().open("statelist.txt"));
			String firstLine="";
			
			while(scanner.hasNextLine()){
			
				if(canAddElement==false){
					firstLine=scanner.nextLine();
				}
				// Until the opening tag is found, each pass reads one header line. After that,
				// firstLine is not reread, and each pass takes one content line, stopping at the
				// closing tag.
				if(firstLine.contains("<"+params[0]+">")){
					canAddElement=true;
				}
				if(canAddElement==false){
					continue;
				}
				String line=scanner.nextLine();
				if(line.contains("</"+params[0]+">")){
					
					break;
				}
				states.add(line);
				
			}
			scanner.close();
		}catch(Exception e){
			Log.e("error", e.getMessage());
		}	
		return states;
	}
	protected void showStates(ArrayList states){
		super.onPostExecute(states);
		
		owner.progressBar.setVisibility(View.GONE);
		final ArrayAdapter adapter = new ArrayAdapter(owner.getActivity(),
				R.layout.support_simple_spinner_dropdown_item, states);
		owner.citiesSpinner.setAdapter(adapter);
		
	}
	final BrowseTelephoneFragment owner;
	

	StateLoadTask3(BrowseTelephoneFragment browseTelephoneFragment) {
		super();
		this.owner=browseTelephoneFragment;
		
	}
	@Override
	protected void onPreExecute() {
		states.clear();
		owner.progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}
	
}
