/*
 * Writes tagged sections into an Android Parcel and finds them again. Each section starts with an
 * int length and an int tag. The length counts from the header start, so adding it to a header
 * position reaches the next header. startSection writes headers and patches lengths as sections
 * close, seekTag walks the headers between startPosition and endPosition, and copy opens a reader
 * over a sub-range of the same parcel.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionReader extends SectionReader {
    public final SparseIntArray offsets = new SparseIntArray();
    public int currentTag = -1;
    public int fieldTag = -1;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int cursor;
    public final String prefix;

    public ParcelSectionReader(Parcel parcel) {
        // A top-level reader spans from the parcel's current position to its data size, with an
        // empty prefix.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SectionState(0), new SectionState(0), new SectionState(0));
    }

    public ParcelSectionReader(Parcel parcel, int startPosition, int endPosition, String prefix, SectionState stateA, SectionState stateB, SectionState stateC) {
        super(stateA, stateB, stateC);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.cursor = startPosition;
        this.prefix = prefix;
    }

    @Override
    public final ParcelSectionReader copy() {
        Parcel parcel = this.parcel;
        int iDataPosition = parcel.dataPosition();
        int i = this.cursor;
        // When nothing has been sought yet, the copy keeps this reader's end; otherwise it ends at
        // the cursor, the next unread header.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String sPrefix = DescriptorHelper.withIndent(new StringBuilder(), this.prefix, "  ");
        SectionState stateB = this.stateA;
        SectionState stateB2 = this.stateB;
        return new ParcelSectionReader(parcel, iDataPosition, i, sPrefix, stateB, stateB2, this.stateC);
    }

    @Override
    public final boolean seekTag(int fieldTag) {
        while (this.cursor < this.endPosition) {
            if (this.fieldTag == fieldTag) {
                return true;
            }
            // Fields are ordered by the string form of their tag
            if (String.valueOf(this.fieldTag).compareTo(String.valueOf(fieldTag)) > 0) {
                // Seeking 10 while at tag 9 returns false here, because "9" sorts after "10",
                // whereas seeking 9 while at tag 10 keeps walking.
                return false;
            }
            Parcel parcel = this.parcel;
            // Jumps to the next unread header, reads its length and tag, then moves the cursor
            // past the whole section.
            parcel.setDataPosition(this.cursor);
            int iReadInt = parcel.readInt();
            this.fieldTag = parcel.readInt();
            this.cursor += iReadInt;
        }
        return this.fieldTag == fieldTag;
    }

    @Override
    public final void startSection(int tag) {
        int i = this.currentTag;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (i >= 0) {
            // Back-patch the length of the previous section
            int i2 = sparseIntArray.get(i);
            // Stores the distance from the previous header to the current position in that
            // header's length slot, then restores the position; a header at 100 with the position
            // at 140 stores 40.
            int iDataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            parcel.writeInt(iDataPosition - i2);
            parcel.setDataPosition(iDataPosition);
        }
        this.currentTag = tag;
        sparseIntArray.put(tag, parcel.dataPosition());
        // The zero is a placeholder until the next startSection patches it.
        parcel.writeInt(0);
        parcel.writeInt(tag);
    }
}
