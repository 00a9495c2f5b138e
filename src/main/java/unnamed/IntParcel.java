package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/**
 * A saveable int state: a retry count, a measured size, or the onboarding page index. Reads and
 * writes hand on to a real snapshot int state of the runtime; in a parcel it is its int.
 */
public class IntParcel implements MutableScreenState, Parcelable, PagerState, EmptyCounter {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(7);

    public final MutableIntState state;

    public IntParcel(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public final int getIntValue() {
        return this.state.getIntValue();
    }

    public final void setIntValue(int value) {
        this.state.setIntValue(value);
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
    public Object getValue() {
        return Integer.valueOf(getIntValue());
    }

    @Override
    public void setValue(Object value) {
        setIntValue(((Number) value).intValue());
    }

    @Override
    public Object currentValue() {
        return getValue();
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Transformer component2() {
        return new SnapshotValueSetter(this);
    }

    @Override
    public Transformer getSource() {
        return new SnapshotValueSetter(this);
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
