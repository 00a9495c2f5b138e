/*
 * Finds line-break offsets in a byte stream that arrives in chunks, for single-byte text or UTF-16
 * in either byte order. splitLines decodes each chunk into units and feeds them to processChar,
 * which records the offset just past each break and treats CR LF as one break. A trailing CR, and
 * for UTF-16 an odd trailing byte, are kept in fields so the next chunk can complete them. Call
 * flush after the last chunk to emit a pending CR.
 */
package unnamed;

import java.util.List;

import java.util.ArrayList;

public final class LineSplitter {
    public final Mode charset;
    /**
     * A CR is held here until its follower is known, because a following LF changes which offset
     * is recorded.
     */
    public boolean pendingCarriageReturn;
    public long carriageReturnOffset;
    public Byte pendingByte;
    public long pendingOffset;

    public LineSplitter(Mode charset) {
        charset.getClass();
        this.charset = charset;
    }

    public final ArrayList splitLines(long baseOffset, byte[] bytes) {
        int unit;
        bytes.getClass();
        ArrayList arrayList = new ArrayList();
        int start = 0;
        if (this.charset == Mode.UTF16_LE || this.charset == Mode.UTF16_BE) {
            // A byte left over from the previous chunk pairs with the first byte of this one
            if (this.pendingByte != null && bytes.length != 0) {
                // For little-endian the held byte is the low half, and for big-endian the high
                // half. The unit ends two bytes after the held byte's offset.
                int current = bytes[0] & 255;
                processChar(this.charset == Mode.UTF16_LE ? (current << 8) | (this.pendingByte.byteValue() & 255) : ((this.pendingByte.byteValue() & 255) << 8) | current, this.pendingOffset + 2, arrayList);
                this.pendingByte = null;
                start = 1;
            }
            int index = start;
            while (true) {
                int next = index + 1;
                if (next < bytes.length) {
                    if (this.charset == Mode.UTF16_LE) {
                        unit = (bytes[index] & 255) | ((bytes[next] & 255) << 8);
                    } else {
                        unit = ((bytes[index] & 255) << 8) | (bytes[next] & 255);
                    }
                    // Offsets are absolute and point just past the unit: with baseOffset 100, an
                    // LF unit at index 4 records 106.
                    processChar(unit, ((long) index) + baseOffset + 2, arrayList);
                    index += 2;
                } else {
                    if (index < bytes.length) {
                        this.pendingByte = Byte.valueOf(bytes[index]);
                        this.pendingOffset = ((long) index) + baseOffset;
                    }
                    return arrayList;
                }
            }
        } else {
            int length = bytes.length;
            int index = 0;
            int count = 0;
            while (index < length) {
                int value = bytes[index] & 255;
                // Single-byte offsets also point past the byte: baseOffset 100 and an LF at index
                // 3 record 104.
                long position = ((long) count) + baseOffset + 1;
                count++;
                processChar(value, position, arrayList);
                index++;
            }
            return arrayList;
        }
    }

    public final List flush(long limit) {
        List createSpanList = CollectionsKt2.createSpanList();
        if (this.pendingByte != null) {
            this.pendingByte = null;
        }
        if (this.pendingCarriageReturn) {
            long offset = this.carriageReturnOffset;
            // The pending CR offset is clamped to limit, so a CR recorded at 120 with limit 118
            // yields 118. A held odd byte is dropped without any record.
            createSpanList.add(Long.valueOf(offset <= limit ? offset : limit));
            this.pendingCarriageReturn = false;
        }
        return CollectionsKt2.readOnly(createSpanList);
    }

    public final void processChar(int ch, long position, ArrayList list) {
        if (this.pendingCarriageReturn) {
            // CR then LF records one break at the LF's end. CR then any other unit records the
            // CR's end first and then handles the new unit, so in CR CR the first is recorded and
            // the second becomes pending.
            if (ch == 10) {
                list.add(Long.valueOf(position));
                this.pendingCarriageReturn = false;
                return;
            }
            list.add(Long.valueOf(this.carriageReturnOffset));
            this.pendingCarriageReturn = false;
        }
        if (ch == 10) {
            list.add(Long.valueOf(position));
        } else if (ch == 13) {
            this.pendingCarriageReturn = true;
            this.carriageReturnOffset = position;
        }
    }
}
