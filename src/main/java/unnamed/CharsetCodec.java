/*
 * Converts between bytes and strings for six modes selected by ordinal. These are 7-bit ASCII (0),
 * a strict-then-lenient decode through StringLengths (1), UTF-16 little- and big-endian (2, 3), a
 * double-byte table mode backed by charTable (4), and one char per byte up to 255 (5). Decoding
 * can strip a byte-order mark, puts U+FFFD in place of bad input and counts those replacements.
 * Encoding writes '?' for a char it cannot encode and records that char's index. detectUtf16
 * guesses the byte order from where zero bytes fall.
 */
package unnamed;

import kotlin.Result.Failure;

import java.util.ArrayList;
import java.util.Map;

public final class CharsetCodec {
    public static final CodecConfig mapCache = new CodecConfig(2);
    public static final jn7 lock = new jn7();
    public static CharsetCodec sharedInstance;
    public final char[] charTable;
    public final LazyValue2 encodeMap;

    public CharsetCodec(char[] charTable) {
        this.charTable = charTable;
        // encodeMap is computed lazily and is used only by the mode 4 encode, as a map from
        // Character to table index.
        this.encodeMap = new LazyValue2(new IndexedSupplier(1, this));
    }

    public final EditorDecodedText decode(byte[] data, Mode mode, boolean stripBom) {
        mode.getClass();
        // Only modes 1 to 3 have a mark. For every other mode bom stays null and data is left as
        // it is.
        if (stripBom) {
            byte[] bom = null;
            switch (mode.ordinal()) {
                case 1:
                    bom = Lengths.E;
                    break;
                case 2:
                    bom = Lengths.F;
                    break;
                case 3:
                    bom = Lengths.G;
                    break;
            }
            // Drops the first bom.length bytes when Lengths.O0 accepts data against the mark.
            if (bom != null && Lengths.O0(data, bom)) {
                data = ByteArrays2.x0(data, bom.length, data.length);
            }
        }
        switch (mode.ordinal()) {
            case 0:
                StringBuilder sb = new StringBuilder(data.length);
                int i = 0;
                for (byte b : data) {
                    // Masking gives 0 to 255, so every byte above 127 becomes one counted U+FFFD.
                    // For example, bytes 41 C3 decode to "A" plus one replacement, with a count of
                    // 1.
                    int i2 = b & 255;
                    if (i2 <= 127) {
                        sb.append((char) i2);
                    } else {
                        sb.append((char) 65533);
                        i++;
                    }
                }
                return new EditorDecodedText(sb.toString(), i, 4);
            case 1: {
                Object decoded;
                try {
                    // A throw from the strict decode is caught and wrapped in Failure, which makes
                    // the lenient path run instead.
                    decoded = StringLengths.L(0, 0, 3, data);
                } catch (Throwable th) {
                    decoded = new Failure(th);
                }
                String strict = (String) (!(decoded instanceof Failure) ? decoded : null);
                if (strict != null) {
                    // A strict success reports zero bad characters.
                    return new EditorDecodedText(strict, 0, 6);
                }
                String lenient = StringLengths.J(data);
                int badCount = 0;
                // The bad count is the number of U+FFFD chars in the lenient output, so a U+FFFD
                // that was really present in the input is counted too.
                for (int k = 0; k < lenient.length(); k++) {
                    if (lenient.charAt(k) == 65533) {
                        badCount++;
                    }
                }
                return new EditorDecodedText(lenient, badCount, 4);
            }
            case 2:
                return decodeUtf16(true, data);
            case 3:
                return decodeUtf16(false, data);
            case 4:
                StringBuilder sb2 = new StringBuilder(data.length);
                int l = 0;
                int m = 0;
                while (l < data.length) {
                    int b4 = data[l] & 255;
                    // A byte below 128 stands for itself and uses one byte.
                    if (b4 < 128) {
                        sb2.append((char) b4);
                        l++;
                    } else {
                        int nextIndex = l + 1;
                        // A lead byte at the very end has no partner, so it becomes one
                        // replacement and the loop stops.
                        if (nextIndex >= data.length) {
                            sb2.append((char) 65533);
                            m++;
                            break;
                        }
                        // Lengths.f0 maps a lead and trail pair to a charTable index or to null.
                        // Both null and a table entry of 65535 mean the pair has no mapping.
                        Number tableIndex = Lengths.f0(b4, data[nextIndex] & 255);
                        char mapped = tableIndex != null ? this.charTable[tableIndex.intValue()] : (char) 65535;
                        if (mapped == 65535) {
                            sb2.append((char) 65533);
                            m++;
                            // On a miss only the lead byte is consumed, so the trail byte is read
                            // again as the start of the next char.
                            l = nextIndex;
                        } else {
                            sb2.append(mapped);
                            l += 2;
                        }
                    }
                }
                return new EditorDecodedText(sb2.toString(), m, 4);
            case 5:
                StringBuilder sb3 = new StringBuilder(data.length);
                for (byte b5 : data) {
                    // Each byte maps to the char of the same value from 0 to 255, so the bad count
                    // is always zero.
                    sb3.append((char) (b5 & 255));
                }
                return new EditorDecodedText(sb3.toString(), 0, 6);
            default:
                Unreachable.a();
                return null;
        }
    }

    public static EditorDecodedText decodeUtf16(boolean littleEndian, byte[] data) {
        StringBuilder sb = new StringBuilder(data.length / 2);
        int i2 = 0;
        // Reads two bytes per char, with the high byte second for little-endian and first for
        // big-endian. For example, 41 00 gives 'A' in little-endian and U+4100 in big-endian.
        for (; i2 + 1 < data.length; i2 += 2) {
            int b = data[i2] & 255;
            int b2 = data[i2 + 1] & 255;
            if (littleEndian) {
                b2 = b2 << 8;
            } else {
                b = b << 8;
            }
            sb.append((char) (b | b2));
        }
        int badCount = 0;
        // A trailing odd byte becomes one replacement char and counts as bad.
        if (i2 < data.length) {
            sb.append((char) 65533);
            badCount = 1;
        }
        String str = sb.toString();
        int i4 = 0;
        while (i4 < str.length()) {
            char ch = str.charAt(i4);
            // A high surrogate followed by a low surrogate is a valid pair, so both chars are
            // skipped.
            if ('\ud800' <= ch && ch < '\udc00' && i4 + 1 < str.length()) {
                char next = str.charAt(i4 + 1);
                if ('\udc00' <= next && next < 57344) {
                    i4 += 2;
                    continue;
                }
            }
            // Unpaired surrogates count as bad characters.
            if ('\ud800' <= ch && ch < 57344) {
                badCount++;
            }
            i4++;
        }
        return new EditorDecodedText(str, badCount, 4);
    }

    public static EditorDetectedEncoding detectUtf16(byte[] data) {
        // Input shorter than four bytes gives no verdict.
        if (data.length >= 4) {
            int half = data.length / 2;
            int oddZeros = 0;
            int evenZeros = 0;
            // Counts zero bytes at even and at odd offsets across whole pairs only, so a trailing
            // odd byte is ignored.
            for (int i3 = 0; i3 < half; i3++) {
                if (data[i3 * 2] == 0) {
                    evenZeros++;
                }
                if (data[(i3 * 2) + 1] == 0) {
                    oddZeros++;
                }
            }
            // A side needs zeros in at least a third of the pairs (with a minimum of one) and more
            // than three times as many as the other side. For example, "A\0B\0C\0D\0" gives half
            // 4, threshold 1, oddZeros 4 and evenZeros 0, which returns UTF16_LE.
            int threshold = half / 3;
            if (threshold < 1) {
                threshold = 1;
            }
            EncodingConfidence confidence = EncodingConfidence.Medium;
            // Zero high bytes at odd offsets point to little-endian, at even offsets to big-endian.
            if (oddZeros >= threshold && evenZeros * 3 < oddZeros) {
                return new EditorDetectedEncoding(Mode.UTF16_LE, confidence, false);
            }
            if (evenZeros >= threshold && oddZeros * 3 < evenZeros) {
                return new EditorDetectedEncoding(Mode.UTF16_BE, confidence, false);
            }
        }
        // Returns null when neither side dominates, which includes text with no zero bytes at all.
        return null;
    }

    public static EditorEncodedText encode(CharsetCodec processing, String str, Mode mode) {
        // A null argument fails here with a NullPointerException.
        processing.getClass();
        str.getClass();
        mode.getClass();
        switch (mode.ordinal()) {
            case 0:
                // Mode 0 keeps chars up to 127 and mode 5 keeps chars up to 255, both through
                // encodeWithLimit.
                return encodeWithLimit(127, str);
            case 1:
                // StringLengths.M produces all the bytes, and no positions are reported.
                return new EditorEncodedText(StringLengths.M(str), EmptyItems.c);
            case 2:
                return encodeUtf16(str, true);
            case 3:
                return encodeUtf16(str, false);
            case 4:
                ArrayList<Byte> arrayList = new ArrayList<>(str.length() * 2);
                ArrayList<Integer> arrayList2 = new ArrayList<>();
                int iSize = 0;
                for (int i : str.toCharArray()) {
                    if (i < 128) {
                        arrayList.add(Byte.valueOf((byte) i));
                    } else {
                        // A non-ASCII char is looked up in encodeMap. On a miss the code writes
                        // '?' and records iSize, which is the char index and not the byte offset.
                        Integer num = (Integer) ((Map) processing.encodeMap.getValue()).get(Character.valueOf((char) i));
                        if (num == null) {
                            arrayList.add((byte) 63);
                            arrayList2.add(iSize);
                        } else {
                            // The lead byte is index / 190 + 129. The trail is index % 190 plus 64
                            // when it is below 63 and plus 65 from 63 up, so byte 127 is never
                            // produced. For example, index 200 gives lead 130 and trail 74, and
                            // index 63 gives lead 129 and trail 128.
                            int iIntValue = (num.intValue() / 190) + 129;
                            int iIntValue2 = num.intValue() % 190;
                            if (iIntValue2 < 63) {
                                iIntValue2 += 64;
                            } else {
                                iIntValue2 += 65;
                            }
                            arrayList.add(Byte.valueOf((byte) iIntValue));
                            arrayList.add(Byte.valueOf((byte) iIntValue2));
                        }
                    }
                    // iSize counts chars, so the recorded positions index into str.
                    iSize++;
                }

                byte[] bytes = new byte[arrayList.size()];

                for (int j = 0; j < bytes.length; j++) {
                    bytes[j] = arrayList.get(j).byteValue();
                }
                return new EditorEncodedText(bytes, arrayList2);
            case 5:
                return encodeWithLimit(255, str);
            default:
                Unreachable.a();
                return null;
        }
    }

    public static EditorEncodedText encodeWithLimit(int maxChar, String str) {
        // Writes one byte per char, so the output length equals str.length(). For example, maxChar
        // 127 and "é!" give bytes 3F 21 with position 0 recorded.
        byte[] bytes = new byte[str.length()];
        ArrayList<Integer> arrayList = new ArrayList<>();
        int iSize = 0;
        for (char c : str.toCharArray()) {
            if (c <= maxChar) {
                // The cast keeps the low eight bits, so chars 128 to 255 become negative bytes.
                bytes[iSize] = (byte) c;
            } else {
                bytes[iSize] = 63;
                arrayList.add(iSize);
            }
            iSize++;
        }
        return new EditorEncodedText(bytes, arrayList);
    }

    public static EditorEncodedText encodeUtf16(String str, boolean z) {
        // A surrogate pair is written as two separate code units, and no char is ever reported as
        // unencodable.
        byte[] bytes = new byte[str.length() * 2];
        for (int i = 0; i < str.length(); i++) {
            char cCharAt = str.charAt(i);
            // z true writes the low byte first, which is little-endian; false writes the high byte
            // first.
            byte b = (byte) (cCharAt >>> '\b');
            byte b2 = (byte) cCharAt;
            if (z) {
                bytes[i * 2] = b2;
                bytes[(i * 2) + 1] = b;
            } else {
                bytes[i * 2] = b;
                bytes[(i * 2) + 1] = b2;
            }
        }
        return new EditorEncodedText(bytes, EmptyItems.c);
    }
}
