/*
 * Shows one DailyThought passed in the launching intent: its text in the gillsans font and its
 * image loaded through Universal Image Loader. A loading bar is handed to the image listener. It
 * also sets up an ad view with a fixed unit id. Back, from the toolbar home button or the device
 * key, closes the screen with the same custom transition. share loads the same image again and
 * passes it to ShareImageListener.
 */
package com.belvonia.sikhmedia;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class CommentDialog extends android.support.v7.app.AppCompatActivity{
    com.belvonia.model.DailyThought data;
     com.google.android.gms.ads.f adView;
         Bitmap bitmap;
         String adUnitId="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
         
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_dialog);
		Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		adView=new com.google.android.gms.ads.f(this);
		adView.a(adUnitId);
		b_2 adRequest = new d_2().a();
		adView.a(adRequest);
		adView.a(new CommentAdListener(this));
		Intent intent=getIntent();
		// Requires extras with a DailyThought under "data"; without extras, getExtras returns null
		// and this line throws.
		data=(com.belvonia.model.DailyThought)intent.getExtras().getSerializable("data");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		TextView textView=(TextView)findViewById(R.id.comment);
		textView.setText(data.getText());
		// gillsans.ttf must be in the assets folder, or createFromAsset throws.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
	                "gillsans.ttf");
		textView.setTypeface(myTypeface);
		ImageView imageView=(ImageView)findViewById(R.id.imageView1);
		ProgressBar loading=(ProgressBar)findViewById(R.id.loading);
		// Shows ic_empty for an empty URI and ic_error on failure, clears the view before loading,
		// and caches on disk. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888. New
		// images fade in over 300 ms.
		DisplayImageOptions options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.ic_empty)
		.showImageOnFail(R.drawable.ic_error).resetViewBeforeLoading(true)
		.cacheOnDisk(true).imageScaleType(com.nostra13.universalimageloader.core.assist.ImageScaleType.EXACTLY)
		.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
		.displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(300)).build();
		
// The loading bar goes to ProgressImageListener with this activity, so progress display is handled
// there.
ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView, options,new ProgressImageListener(this, loading));		
	}
	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean flag;
			switch (item.getItemId()) { // Check the item clicked on the
										// Toolbar
			case android.R.id.home:
				// Closes the screen with the same transition as onBackPressed and reports the item
				// as handled.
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
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.activity_open_scale,R.anim.activity_close_translate);
	}
	
	/**
	 * Its single View parameter fits a click handler. It loads the thought's image through
	 * ImageLoader and gives the result to ShareImageListener.
	 */
	public void share(View view){
		ImageLoader.getInstance().loadImage(data.getImageUrl(),new ShareImageListener(this));	
	}

}
