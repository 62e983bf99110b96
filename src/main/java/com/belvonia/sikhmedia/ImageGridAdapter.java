/*
 * Grid adapter that binds each DailyThought in BooksFragment.dailyThoughts to a cell showing its
 * image. The image is loaded asynchronously by Universal Image Loader, with a progress bar in each
 * cell. Cells are recycled through an ImageHolder tag, and each bind hands the loader fresh
 * listeners that update that cell's bar.
 */
package com.belvonia.sikhmedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseAdapter {
	final BooksFragment owner;
	private LayoutInflater inflater;

	ImageGridAdapter(BooksFragment booksFragment) {
		owner = booksFragment;
		inflater = LayoutInflater.from(owner.getActivity());
	}

	@Override
	public int getCount() {
		return owner.dailyThoughts.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int pos, View view, ViewGroup parent) {
		final ImageHolder holder;
		// Only a freshly inflated view gets a new holder; recycled views reuse the one stored in
		// their tag.
		if (view == null) {
			view = inflater.inflate(R.layout.item_grid_image, parent, false);
			holder = new ImageHolder();
			assert view != null;
			holder.image = (ImageView) view.findViewById(R.id.image);
			holder.progressBar = (ProgressBar) view.findViewById(R.id.progress);
			view.setTag(holder);
		} else {
			holder = (ImageHolder) view.getTag();
		}

		ImageLoader.getInstance().displayImage(
				owner.dailyThoughts.get(pos).getImageUrl(),
				holder.image, owner.imageOptions,new ImageLoadListener2(this
						, holder),
				new ImageProgressListener(this, holder));

		return view;
	}
}
