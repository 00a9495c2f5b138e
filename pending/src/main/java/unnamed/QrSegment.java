/*
 * Encodes a text segment into a BitBuffer using one of two packings chosen by the mode field:
 * pairs drawn from a 45-symbol alphanumeric alphabet, or groups of decimal digits.
 * charToAlphanumericValue maps each allowed character to its index from 0 to 44 and throws for
 * anything else. writeBits walks the string and pushes fixed-width groups into the buffer, and
 * getCharCount reports the string length as the character count.
 */
package unnamed;

public final class QrSegment extends BaseSegment {
    /**
     * Selects the packing in writeBits: 0 means alphanumeric pairs, and every other value means
     * digit triples.
     */
    public final int mode;

    public QrSegment(SegmentMode segmentMode, String data, int i) {
        super(segmentMode, data);
        this.mode = i;
    }

    /**
     * Digits map to 0–9 and uppercase letters to 10–35; the symbols space, $, %, *, +, -, ., / and
     * : follow as 36–44. Lowercase letters and any other character throw IllegalArgumentException.
     */
    public static int charToAlphanumericValue(char c) {
        // The bounds ':' and '[' are the characters just after '9' and 'Z', so each range is
        // inclusive of its last letter and the colon falls through to its own case.
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('A' <= c && c < '[') {
            return (c - 'A') + 10;
        }
        if (c == ' ') {
            return 36;
        }
        if (c == ':') {
            return 44;
        }
        if (c == '$') {
            return 37;
        }
        if (c == '%') {
            return 38;
        }
        if (c == '*') {
            return 39;
        }
        if (c == '+') {
            return 40;
        }
        switch (c) {
            case '-':
                return 41;
            case '.':
                return 42;
            case '/':
                return 43;
            default:
                throw new IllegalArgumentException("Illegal character: " + c);
        }
    }

    // Mode 0 packs character pairs in 11 bits; any other mode packs digit triples in 10 bits.
    @Override // unnamed.BaseSegment
    public final void writeBits(BitBuffer bitWriter) {
        int i = this.mode;
        Object obj = this.data;
        switch (i) {
            case 0:
                String str = (String) obj;
                int length = str.length();
                int i2 = 0;
                while (true) {
                    int i3 = i2 + 1;
                    // A full pair remains while the second index is in range. For example, "AB"
                    // gives 10*45+11 = 461, and the largest pair, 44*45+44 = 2024, still fits in
                    // 11 bits.
                    if (i3 < length) {
                        bitWriter.appendBits((charToAlphanumericValue(str.charAt(i2)) * 45) + charToAlphanumericValue(str.charAt(i3)), 11);
                        i2 += 2;
                    } else {
                        // An odd length leaves one character, which is written alone in 6 bits
                        // because its value is at most 44.
                        if (i2 < length) {
                            bitWriter.appendBits(charToAlphanumericValue(str.charAt(i2)), 6);
                            return;
                        }
                        return;
                    }
                }
            default:
                String str2 = (String) obj;
                int length2 = str2.length();
                int i4 = 0;
                while (true) {
                    int i5 = i4 + 2;
                    // A full triple remains while index+2 is in range. For example, "12345" writes
                    // 123 in 10 bits and then the leftover "45". Non-digit text makes
                    // Integer.parseInt throw NumberFormatException.
                    if (i5 < length2) {
                        int i6 = i4 + 3;
                        bitWriter.appendBits(Integer.parseInt(str2.substring(i4, i6)), 10);
                        i4 = i6;
                    } else {
                        if (i4 < length2) {
                            // One leftover digit needs 4 bits (at most 9), and two leftover digits
                            // need 7 bits (at most 99).
                            int i7 = length2 - i4;
                            if (i7 == 1) {
                                bitWriter.appendBits(Integer.parseInt(str2.substring(i4, i4 + 1)), 4);
                                return;
                            } else {
                                if (i7 == 2) {
                                    bitWriter.appendBits(Integer.parseInt(str2.substring(i4, i5)), 7);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
        }
    }

    @Override // unnamed.BaseSegment
    public final int getCharCount() {
        // Both modes report the plain string length, so the count is in characters, not in pairs
        // or triples.
        switch (this.mode) {
            case 0:
                return ((String) this.data).length();
            default:
                return ((String) this.data).length();
        }
    }
}
