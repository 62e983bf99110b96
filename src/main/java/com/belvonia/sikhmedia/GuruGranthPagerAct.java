/*
 * Pages through a list of files passed in the intent under "file1", with a toolbar home button
 * that goes back using a custom transition. The pager gets a GranthPagerAdapter only when that
 * list exists, while the page-change listener is attached either way.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import java.util.ArrayList;

public class GuruGranthPagerAct extends android.support.v7.app.AppCompatActivity{

	ArrayList files;
	Byte type;
	TextView titleView;
	int startPage;
	int currentPage;
	android.support.v4.view.PagerAdapter adapter;
	private ViewPager pager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gurugranthsahib_pager);
		Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		Intent intent=getIntent();
		files=intent.getExtras().getStringArrayList("file1");
		// getByte returns 0 when "type" is missing, which is then boxed into the Byte field.
		type=intent.getExtras().getByte("type");
		pager=(ViewPager)findViewById(R.id.pager);
		// Without "file1" the pager has no adapter, and no start page is set.
		if(files!=null){
			adapter=new GranthPagerAdapter(this,this);
			pager.setAdapter(adapter);
			// onCreate does not assign startPage before this, so on a new instance it is 0 and the
			// first page shows.
			pager.setCurrentItem(startPage);
		}
		pager.setOnPageChangeListener(new GranthPageChangeListener(this));
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag;
			switch (item.getItemId()) { // Check the item clicked on the
										// Toolbar
			case android.R.id.home:
				// Goes back with the custom transition and reports the item as handled; other
				// items fall through to the superclass.
				super.onBackPressed();
				overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
				flag = true;
				break;
		

			default:
				flag = super.onOptionsItemSelected(item);
				break;
			}
			return flag;
	}

	
}
