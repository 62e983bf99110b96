package com.belvonia.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;

/**
 * Holds the saved scroll offsets, grid metrics and per-child offsets. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order.
 */
class ObservableRecyclerView$SavedState implements Parcelable {

	public static final ObservableRecyclerView$SavedState EMPTY_STATE = new ObservableRecyclerView$SavedState() {
	};

	ObservableRecyclerView$SavedState() {
		this.superState = null;
	}

	private ObservableRecyclerView$SavedState(Parcel in) {
		Parcelable superState = in.readParcelable(RecyclerView.class
				.getClassLoader());
		// A missing super state is stored as EMPTY_STATE, so superState is never null after
		// reading.
		this.superState = superState != null ? superState : EMPTY_STATE;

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

	/**
	 * Maps EMPTY_STATE back to null, so the marker is never passed on as a real super state.
	 */
	private ObservableRecyclerView$SavedState(Parcelable superState) {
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

		// Position/offset pairs follow the count. For example, {3→120, 7→-40} writes 2, 3, 120, 7,
		// -40. A null map writes 0 and reads back as an empty map.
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
	int scrollY = -1;
	int columnCount;
	int itemWidth;
	int itemHeight;

	public Parcelable getSuperState() {
		return superState;
	}
}
