package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator for nine parcelable types, chosen by kind. createFromParcel and newArray must map
 * each kind to the same type. Kind 7 is the only one built here; the others are in
 * ParcelCreatorOtherKinds.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (kind) {
            case 7 -> {
                return new IntParcel(parcel.readInt());
            }
        }
        // kinds 0..6 and 8 (the default): see ParcelCreatorOtherKinds
        throw new IllegalStateException("kind " + kind);
    }

    @Override
    public final Object[] newArray(final int n) {
        switch (kind) {
            case 7 -> {
                return new IntParcel[n];
            }
        }
        throw new IllegalStateException("kind " + kind);
    }

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }
}
