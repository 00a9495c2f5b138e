/*
 * Counts how many extra bytes a string's UTF-8 form needs beyond its UTF-16 length, rejecting
 * unpaired surrogates. One shared encoder is picked at class load from the platform and accessor
 * availability.
 */
package unnamed;

public abstract class Utf8Length {
    public static final StorageTypes ENCODER;

    // Counts the bytes the UTF-8 form needs beyond one per UTF-16 unit, from start on
    public static int encodedUtf8Length(int start, String sequence) throws Utf8SurrogateException {
        int utf16Length = sequence.length();
        int utf8Length = 0;

        int i;
        for(i = start; i < utf16Length; ++i) {
            char c = sequence.charAt(i);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 only when c exceeds 127, so 'A' adds 0 and 'é' (233) adds
                // 1.
                utf8Length += 127 - c >>> 31;
            } else {
                // Units from 2048 up take three bytes, two extra. A valid surrogate pair also adds
                // 2 and skips its low unit, so two units count as four bytes.
                utf8Length += 2;
                if ('\ud800' <= c && c <= '\udfff') {
                    int cp = Character.codePointAt(sequence, i);
                    // A code point below 65536 means no pair was found, so the surrogate stands
                    // alone.
                    if (cp < 65536) {
                        throw new Utf8SurrogateException("Unpaired surrogate at index " + i + " of " + utf16Length);
                    }

                    ++i;
                }
            }
        }

        return utf8Length;
    }

    static {
        StorageTypes resultEncoder;
        if (PlatformInfo.isAndroid()) {
            resultEncoder = new BasicUtf8Processor(0);
        } else if (FastUtf8Processor.accessor != null) {
            resultEncoder = new FastUtf8Processor(1);
        } else {
            resultEncoder = new BasicUtf8Processor(1);
        }
        ENCODER = resultEncoder;
    }
}
