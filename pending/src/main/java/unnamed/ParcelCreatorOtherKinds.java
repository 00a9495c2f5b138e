package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.versionedparcelable.ParcelImpl;
import moe.shizuku.api.BinderContainer;

// Cases of ParcelCreator for kinds that nothing in the tree constructs; kept out of the build.
public final class ParcelCreatorOtherKinds {
    static Object createFromParcel(final int kind, final Parcel parcel) {
        switch (kind) {
            case 0 -> {
                // Throws NullPointerException on a null parcel.
                parcel.getClass();
                // Read order must match the writer. First the int, then a presence flag where 0
                // means a null Intent, then the Intent itself only when the flag is nonzero.
                final int int1 = parcel.readInt();
                Intent obj2;
                if (parcel.readInt() == 0) {
                    obj2 = null;
                } else obj2 = (Intent) Intent.CREATOR.createFromParcel(parcel);
                return new IntentParcel(obj2, int1);
            }
            case 1 -> {
                final BinderContainer binderContainer = new BinderContainer();
                binderContainer.binder = parcel.readStrongBinder();
                return binderContainer;
            }
            case 2 -> {
                return new IntParcelable(parcel.readInt());
            }
            case 3 -> {
                parcel.getClass();
                return new ParcelReader(parcel);
            }
            case 4 -> {
                final IntHolder2 intHolder = new IntHolder2(parcel);
                intHolder.value = parcel.readInt();
                return intHolder;
            }
            case 5 -> {
                return new ParcelImpl(parcel);
            }
            case 6 -> {
                return new FloatParcel(parcel.readFloat());
            }
        }
        // The default for every kind outside 0..7, negatives included (kind 8:
        // ParcelableMutableLongState's own creator).
        return new ParcelableMutableLongState(parcel.readLong());
    }

    static Object[] newArray(final int kind, final int n) {
        switch (kind) {
            case 0 -> {
                return new IntentParcel[n];
            }
            case 1 -> {
                return new BinderContainer[n];
            }
            case 2 -> {
                return new IntParcelable[n];
            }
            case 3 -> {
                return new ParcelReader[n];
            }
            case 4 -> {
                return new IntHolder2[n];
            }
            case 5 -> {
                return new ParcelImpl[n];
            }
            case 6 -> {
                return new FloatParcel[n];
            }
        }
        return new ParcelableMutableLongState[n];
    }
}
