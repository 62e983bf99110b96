/*
 * List adapter that renders ContactUsFragment.uploadStatuses, one row per upload with its file
 * name, its type and an OK or cancel icon chosen by its status flag. When the list is empty it
 * reports one row, so a placeholder row still appears; that row is inflated but not filled. Rows
 * are recycled through an UploadStatusHolder tag.
 */
package com.belvonia.sikhmedia;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvonia.model.UploadStatus;

class UploadStatusAdapter extends BaseAdapter {
	final ContactUsFragment owner;
	private LayoutInflater inflater = null;
	UploadStatus currentItem = null;
	Typeface typeface ;

	public UploadStatusAdapter(ContactUsFragment contactUsFragment) {
		owner = contactUsFragment;
		typeface = Typeface.createFromAsset(owner.getActivity().getAssets(), "gillsans.ttf");

		inflater = (LayoutInflater) owner.getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// E.g. an empty list gives 1 and three statuses give 3.
		return owner.uploadStatuses.size() <= 0  ? 1 : owner.uploadStatuses.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		UploadStatusHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.uploadstatuslistitem, null);
			holder = new UploadStatusHolder();
			holder.nameView = (TextView) view.findViewById(R.id.name);
			holder.statusIcon = (ImageView) view.findViewById(R.id.status);
			holder.typeView = (TextView) view.findViewById(R.id.type);

			view.setTag(holder);
		} else {
			holder = (UploadStatusHolder) view.getTag();
		}

		// Guards the placeholder row: with no statuses, get(pos) at position 0 would throw.
		if (owner.uploadStatuses.size() > 0) {

			currentItem = null;
			currentItem = owner.uploadStatuses.get(pos);
			holder.nameView.setText(currentItem.getFileName());
			holder.statusIcon.setImageResource(currentItem.getStatus() ? R.drawable.ic_ok :R.drawable.ic_cancel);
			holder.typeView.setText(currentItem.getType());
		}

		return view;
	}
}
