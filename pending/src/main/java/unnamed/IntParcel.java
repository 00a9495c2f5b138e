package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/**
 * A saveable int state (the runtime's snapshot int state, written to a parcel as its int): a
 * retry count, a measured size, or the onboarding page index.
 */
public class IntParcel extends SnapshotMutableIntStateImpl implements Parcelable, PagerState, EmptyCounter {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public IntParcel(int value) {
        super(value);
    }

    public final int currentIndex() {
        return getIntValue();
    }

    @Override
    public final int getCurrentPage() {
        return getIntValue();
    }

    public final int intValue() {
        return getIntValue();
    }

    public final int getInt() {
        return getIntValue();
    }

    @Override
    public final int getCount() {
        return getIntValue();
    }

    @Override
    public final void setCount(int count) {
        setIntValue(count);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getIntValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
