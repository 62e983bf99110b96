/*
 * Tracks the list's vertical offset by adding up the dy of every scroll callback, and saves that
 * sum in a parcelable SavedState so it returns after a state restore. Each touch first goes to
 * ObservableListView.interceptedBy with the view group set through setTouchInterceptionViewGroup.
 * A non-null answer is posted in a RecyclerTouchRunnable rather than handled here. SavedState
 * wraps RecyclerView's own state and writes its fields to a Parcel in a fixed order that its
 * Parcel constructor reads back.
 */
package com.belvonia.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A RecyclerView that keeps its vertical scroll offset across a saved state, and hands a dragging
 * touch to the view group set by setTouchInterceptionViewGroup when that group wants to intercept it.
 */
public class ObservableRecyclerView extends RecyclerView {
	private ViewGroup touchInterceptionViewGroup;
	private int scrollY;

	public ObservableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
		touchInterceptionViewGroup = viewGroup;
	}

	@Override
	public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);
		// A running sum of deltas starting from 0: scrolling down 30 and then up 10 leaves 20.
		scrollY += dy;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		MotionEvent event = ObservableListView.interceptedBy(touchInterceptionViewGroup, ev);
		if (event != null) {
			// The touch is handed on later, and returning false tells the framework that this view
			// did not consume it.
			post(new RecyclerTouchRunnable(this, touchInterceptionViewGroup, event));
			return false;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.scrollY = scrollY;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the object built by onSaveInstanceState, and sets scrollY before the superclass
		// restores its own state.
		SavedState savedState = (SavedState) state;
		scrollY = savedState.scrollY;
		super.onRestoreInstanceState(savedState.getSuperState());
	}

	static class SavedState implements Parcelable {

		/**
		 * Marks that there is no parent state: the Parcel constructor uses it when the parent
		 * state it reads is null, and the Parcelable constructor turns it back into null.
		 */
		public static final SavedState EMPTY_STATE = new SavedState() {
		};

		SavedState() {
			this.superState = null;
		}

		private SavedState(Parcel in) {
			Parcelable superState = in.readParcelable(RecyclerView.class
					.getClassLoader());
			this.superState = superState != null ? superState : EMPTY_STATE;

			// The read order must match writeToParcel field for field, or every later value
			// shifts.
			this.scrollX = in.readInt();
			this.scrollY = in.readInt();
			this.columnCount = in.readInt();
			this.itemWidth = in.readInt();
			this.itemHeight = in.readInt();

			childPositions = new SparseIntArray();
			int positionCount = in.readInt();
			if (positionCount > 0) {
				for (int i = 0; i < positionCount; ++i) {
					int position = in.readInt();
					int offset = in.readInt();
					childPositions.put(position, offset);
				}
			}
		}

		private SavedState(Parcelable superState) {
			if (superState == EMPTY_STATE) {
				superState = null;
			}
			this.superState = superState;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			out.writeParcelable(superState, flags);
			out.writeInt(scrollX);
			out.writeInt(scrollY);
			out.writeInt(columnCount);
			out.writeInt(itemWidth);
			out.writeInt(itemHeight);

			// A null map is written as a count of 0, so it is read back as an empty map; {3→120,
			// 7→40} is written as 2, 3, 120, 7, 40.
			int positionCount = (childPositions == null ? 0 : childPositions
					.size());
			out.writeInt(positionCount);
			if (positionCount > 0) {
				for (int i = 0; i < positionCount; ++i) {
					out.writeInt(childPositions.keyAt(i));
					out.writeInt(childPositions.valueAt(i));
				}
			}
		}

		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		Parcelable superState;
		SparseIntArray childPositions;
		int scrollX;
		/**
		 * Starts at -1, but onSaveInstanceState always overwrites it with the tracked offset.
		 */
		int scrollY = -1;
		int columnCount;
		int itemWidth;
		int itemHeight;

		public Parcelable getSuperState() {
			return superState;
		}
	}

	static class SavedStateCreator implements Parcelable.Creator {
		@Override
		public SavedState createFromParcel(Parcel in) {
			return new SavedState(in);
		}

		@Override
		public SavedState[] newArray(int size) {
			return new SavedState[size];
		}
	}
}
