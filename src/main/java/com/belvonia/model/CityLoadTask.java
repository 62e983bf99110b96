/*
 * Loads the lines of one named section of the statelist.txt asset off the UI thread and shows them
 * in a spinner. onPreExecute clears the states list and shows the progress bar. doInBackground
 * reads the section named by the first execute argument. onPostExecute then hides the bar and
 * binds the list to the spinner.
 */
package com.belvonia.model;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.belvonia.sikhmedia.R;

import java.util.ArrayList;
import java.util.Scanner;

public class CityLoadTask extends AsyncTask{

   ProgressBar progressBar;
   Spinner spinner;
    Activity activity;
    /**
     * Filled by loadStates and returned as the task result, so the spinner adapter wraps this same
     * list.
     */
    ArrayList states=new ArrayList();

    @ Override
    protected Object doInBackground(Object[] params) {        
       return loadStates((String)params[0]);
    }
	
    @ Override
    protected void onPostExecute(Object arg0) {
       populateSpinner((ArrayList)arg0);
    }
	public CityLoadTask(ProgressBar progressBar, Spinner spinner,
			Activity activity) {
		super();
		this.progressBar = progressBar;
		this.spinner = spinner;
		this.activity = activity;
	}
	
	/**
	 * Skips lines until one contains "<name>", then collects each following line until one
	 * contains "</name>"; for name X, the lines "<X>", "a", "b", "</X>" give [a, b]. If the tag
	 * never appears the list stays empty. If the file ends first, the lines read so far are kept.
	 * Any exception is only logged.
	 */
	protected ArrayList loadStates(String ...strings){
		 try {
			 boolean flag=false;
		        String line="";
		        Scanner input = new Scanner(activity.getAssets().open("statelist.txt"));
		        while (input.hasNextLine())
		        {
		        	// After the opening tag, line is no longer read here, so the tag test keeps
		        	// passing and each pass reads only contentLine.
		        	if(!flag){
		        		line=input.nextLine(); 
		        	}
		        	if(line.contains("<"+strings[0]+">")){
		        		flag=true;
		        	}
		            if(!flag){
		               continue;
		            }
		            String contentLine = input.nextLine();
		            if(contentLine.contains("</"+strings[0]+">")){
		            	break;
		            }
		            else{
		            	states.add(contentLine);
		            }
		        }
		        input.close();
		    } catch (Exception e) {
		        Log.e("error",e.getMessage()+"");
		    }
		 	return states;
		
	}
	
	protected void populateSpinner(ArrayList states){
		 super.onPostExecute(states);
		 progressBar.setVisibility(View.GONE);
	        ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity,R.layout.support_simple_spinner_dropdown_item,
	                states);
	        spinner.setAdapter(spinnerArrayAdapter);
	}
	 
	@Override
	protected void onPreExecute() {
		states.clear();
	   progressBar.setVisibility(View.VISIBLE);
		super.onPreExecute();
	}

}
