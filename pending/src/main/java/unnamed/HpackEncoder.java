/*
 * Encodes header lists into an HPACK header block written to out, and keeps a dynamic table of
 * inserted headers. encodeHeaders first emits any pending table-size update. For each header it
 * looks for an exact match in part of the static table or in the dynamic table, then for a name
 * match, and picks the indexed, literal-with-indexing or literal-without-indexing form. insert and
 * evict keep the table within maxTableSize, and encodeString and encodeInteger write the string
 * and prefixed-integer encodings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A basic HPACK encoder.
 */
public final class HpackEncoder {
    public final ByteBuffer2 out;
    /**
     * Entries sit at the array's tail. The newest is at head + 1 and the oldest in the last slot,
     * and head is the next free slot below them.
     */
    public HeaderField[] dynamicTable;
    public int head;
    public int dynamicTableSize;
    public int maxTableSize;
    public int smallestPendingSize = Integer.MAX_VALUE;
    public boolean sizeUpdatePending;
    public int entryCount;

    public HpackEncoder(ByteBuffer2 out) {
        this.out = out;
        maxTableSize = 4096;
        dynamicTable = new HeaderField[8];
        head = dynamicTable.length - 1;
    }

    /**
     * Drops entries from the oldest end until at least maxEvictSizeBytes are freed or the table is
     * empty, then shifts the survivors to the tail and nulls the vacated slots. Example: with
     * sizes 50 (newest) and 40 (oldest) and a request of 30, only the 40-byte entry goes.
     */
    public final void evict(int maxEvictSizeBytes) {
        if (maxEvictSizeBytes <= 0) {
            return;
        }
        int targetCapacity = maxEvictSizeBytes;
        int removeCount = 0;
        for (int i = dynamicTable.length - 1; i >= head && targetCapacity > 0; i--) {
            targetCapacity -= dynamicTable[i].size;
            dynamicTableSize -= dynamicTable[i].size;
            entryCount--;
            removeCount++;
        }
        System.arraycopy(dynamicTable, head + 1, dynamicTable, head + 1 + removeCount, entryCount);
        Arrays.fill(dynamicTable, head + 1, head + 1 + removeCount, null);
        head += removeCount;
    }

    public final void insert(HeaderField header) {
        // A header larger than the whole table empties the table and is not stored.
        if (header.size > maxTableSize) {
            ArrayHelpers.fill(0, dynamicTable.length, null, dynamicTable);
            head = dynamicTable.length - 1;
            entryCount = 0;
            dynamicTableSize = 0;
            return;
        }
        // Evicts only the overflow. For example, a current size of 4000, a maximum of 4096 and a
        // 200-byte header ask evict for 104 bytes.
        evict(dynamicTableSize + header.size - maxTableSize);
        // When the array is full it doubles. Old entries are copied into the upper half so they
        // stay at the tail, and head moves to just below them.
        if (entryCount + 1 > dynamicTable.length) {
            HeaderField[] increased = new HeaderField[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, increased, dynamicTable.length, dynamicTable.length);
            head = dynamicTable.length - 1;
            dynamicTable = increased;
        }
        dynamicTable[head--] = header;
        entryCount++;
        dynamicTableSize += header.size;
    }

    /**
     * Uses Huffman coding, marked by 128 in the length prefix, only when it is strictly shorter
     * than the raw bytes. Otherwise the raw bytes are written after a plain 7-bit length prefix.
     */
    public final void encodeString(Constants source) {
        int[] codes = Huffman.codes;
        int length = source.length();
        long huffLength = 0L;
        for (int i = 0; i < length; i++) {
            byte symbolByte = source.getByte(i);
            byte[] lookup = ByteArrays.data;
            huffLength += (long) Huffman.codeLengths[symbolByte & 0xff];
        }
        // The bit total is rounded up to whole bytes; for example, 13 bits give (13 + 7) >> 3 = 2
        // bytes.
        if (((int) ((huffLength + 7) >> 3)) < source.length()) {
            ByteBuffer2 buf = new ByteBuffer2();
            int[] codeTable = Huffman.codes;
            int count = source.length();
            long accumulator = 0L;
            int bitCount = 0;
            for (int i = 0; i < count; i++) {
                byte symbolByte = source.getByte(i);
                byte[] lookup = ByteArrays.data;
                int symbol = symbolByte & 0xff;
                int code = Huffman.codes[symbol];
                byte codeLength = Huffman.codeLengths[symbol];
                // Codes are appended to the accumulator, and whole bytes are drained from its top
                // whenever eight or more bits are pending, so fewer than eight bits remain between
                // symbols.
                accumulator = accumulator << codeLength | code;
                bitCount += codeLength;
                while (bitCount >= 8) {
                    bitCount -= 8;
                    buf.writeByte((int) (accumulator >> bitCount));
                }
            }
            // Pad the last partial byte with ones.
            if (bitCount > 0) {
                buf.writeByte((int) (accumulator << 8 - bitCount | 255L >>> bitCount));
            }
            Constants value = buf.readBytes(buf.size);
            encodeInteger(value.length(), 127, 128);
            out.writeBytes(value);
        } else {
            encodeInteger(source.length(), 127, 0);
            out.writeBytes(source);
        }
    }

    /**
     * Prefix-integer encoding. A value below mask fits in the first byte beside beforeMask's flag
     * bits. A larger value fills the prefix with mask, then sends the remainder in 7-bit groups,
     * lowest first, with 0x80 on every byte except the last. Examples: 40 with mask 31 gives 31
     * then 9; 200 with mask 127 gives 127 then 73.
     */
    public final void encodeInteger(int i, int mask, int beforeMask) {
        if (i < mask) {
            out.writeByte(beforeMask | i);
        } else {
            out.writeByte(beforeMask | mask);
            i -= mask;
            while (i >= 0x80) {
                out.writeByte(0x80 | (i & 0x7F));
                i = i >>> 7;
            }
            out.writeByte(i);
        }
    }

    public final void encodeHeaders(ArrayList<HeaderField> headers) {
        // A size update goes out first. A recorded size smaller than the maximum is sent before
        // the maximum itself, both with mask 31 and flag 32, and the pending state is then
        // cleared.
        if (sizeUpdatePending) {
            if (smallestPendingSize < maxTableSize) {
                encodeInteger(smallestPendingSize, 31, 32);
            }
            sizeUpdatePending = false;
            smallestPendingSize = Integer.MAX_VALUE;
            encodeInteger(maxTableSize, 31, 32);
        }
        for (int headerCount = 0, headersSize = headers.size(); headerCount < headersSize; headerCount++) {
            HeaderField header = headers.get(headerCount);
            Constants headerName = header.name.toAsciiLowercase();
            Constants headerValue = header.value;
            int nameIndex = -1;
            int indexOfName = -1;
            Integer it = (Integer) StaticTable.nameToIndex.get(headerName);
            if (it != null) {
                // nameToIndex values are zero-based, so adding 1 gives the one-based index. Only
                // indices 2 to 7 are checked for a full match, against that entry's value and the
                // following entry's value.
                nameIndex = it + 1;
                if (nameIndex >= 2 && nameIndex < 8) {
                    if (ObjectChecks.nullSafeEquals(StaticTable.entries[nameIndex - 1].value, headerValue)) {
                        indexOfName = nameIndex;
                    } else if (ObjectChecks.nullSafeEquals(StaticTable.entries[nameIndex].value, headerValue)) {
                        indexOfName = nameIndex + 1;
                    }
                }
            }
            if (indexOfName == -1) {
                // Scans the dynamic table from newest to oldest. An exact match wins and ends the
                // scan. The first name-only match is kept only if the static table gave no name
                // index. The newest entry maps to StaticTable.entries.length + 1.
                for (int i = 1 + head, iSize = dynamicTable.length; i < iSize; i++) {
                    if (ObjectChecks.nullSafeEquals(dynamicTable[i].name, headerName)) {
                        if (ObjectChecks.nullSafeEquals(dynamicTable[i].value, headerValue)) {
                            indexOfName = i - head + StaticTable.entries.length;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = i - head + StaticTable.entries.length;
                        }
                    }
                }
            }
            // There are three outcomes: fully indexed with flag 0x80; a new literal name with flag
            // 0x40, both strings written, then insert; or an indexed name with a literal value.
            if (indexOfName != -1) {
                encodeInteger(indexOfName, 127, 128);
            } else if (nameIndex == -1) {
                out.writeByte(0x40);
                encodeString(headerName);
                encodeString(headerValue);
                insert(header);
            } else {
                boolean neverIndex = headerName.regionMatches(0, HeaderField.PSEUDO_PREFIX, HeaderField.PSEUDO_PREFIX.length()) &&
                        !ObjectChecks.nullSafeEquals(HeaderField.sensitiveName, headerName);
                // The form without indexing uses a 4-bit name index with flag 0. The indexing form
                // uses a 6-bit index with flag 0x40 and then inserts the header.
                if (neverIndex) {
                    // Pseudo-header names other than sensitiveName are written without adding them to the table.
                    encodeInteger(nameIndex, 15, 0);
                    encodeString(headerValue);
                } else {
                    encodeInteger(nameIndex, 63, 64);
                    encodeString(headerValue);
                    insert(header);
                }
            }
        }
    }
}
