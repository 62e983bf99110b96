/*
 * Counts the entries in the Parse "teldirectory" class off the UI thread, stores the count in the
 * fragment's totalCount and passes it to the flip meter.
 */
package com.belvonia.sikhmedia;

import android.os.AsyncTask;

import com.parse.ParseQuery;

class TelephoneCountTask extends AsyncTask {

	@Override
	protected Object doInBackground(Object... arg0) {
		return countEntries((Void[])arg0);
	}

	@Override
	protected void onPostExecute(Object result) {
		
		showCount((String)result);
	}

	protected String countEntries(Void...unused) {
	ParseQuery query=ParseQuery.getQuery("teldirectory");
	String result=null;
	// On any failure the result stays null, totalCount keeps its old value and the meter is left
	// unchanged.
	try{
		owner.totalCount=query.count();
		result=String.valueOf(owner.totalCount);
		
	}catch(Exception e){
		
	}
		return result;
	}
	 protected void showCount(String result){
		 super.onPostExecute(result);
		 if(result!=null){
			 owner.countMeter.a(Integer.parseInt(result), true);
		 }
	 }
	
	final PostTelephoneFragment owner;
	

	TelephoneCountTask(PostTelephoneFragment postTelephoneFragment) {
		super();
		this.owner=postTelephoneFragment;
		
	}

}
