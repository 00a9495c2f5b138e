/*
 * Validates and sizes small metadata archives whose layout follows tar: 512-byte member blocks
 * with NUL-padded text fields and octal numbers. metadataBatchSize checks a map of member names to
 * byte sizes and returns the archive's byte length. parseOctal and readText check a single
 * fixed-width field inside raw archive bytes. Every check calls Preconditions.fail on bad input
 * and then returns 0 or null.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ArchiveMetadataUtils {
    /**
     * The pattern text describes a lowercase hex 8-4-4-4-12 name ending in .commit, .root or
     * .location.
     */
    public static final ye9 filePattern = new ye9("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}\\.(commit|root|location)");

    public static final long metadataBatchSize(Map metadataPaths) {
        long metadataSize;
        // Dereferencing the map makes a null argument fail at once with a NullPointerException.
        metadataPaths.getClass();
        int entryCount = metadataPaths.size();
        // A batch must hold from 1 to 32 entries. An empty map or one with 33 entries fails here.
        if (1 > entryCount || entryCount >= 33) {
            Preconditions.fail("Invalid metadata batch size");
            return 0;
        }
        if (!metadataPaths.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) metadataPaths.entrySet()) {
                String path = (String) entry.getKey();
                long size = ((Number) entry.getValue()).longValue();
                // Each name must pass filePattern.f, and each size must be in 0..65584. A negative
                // size is rejected here, before the arithmetic below can use it.
                if (filePattern.f(path) && 0 <= size && size < 65585) {
                } else {
                    Preconditions.fail("Invalid metadata batch member");
                    return 0;
                }
            }
        }
        long totalDataSize = 0;
        for (Number sizeValue : (Collection<Number>) metadataPaths.values()) {
            metadataSize = sizeValue.longValue();
            // Each member is padded to whole 512-byte blocks plus a 512-byte header
            totalDataSize += ((metadataSize + 511) / 512) * 512 + 512;
        }
        // The extra 1024 bytes close the archive. For example, sizes 100 and 600 give (512+512) +
        // (1024+512) = 2560, plus 1024, for 3584.
        return totalDataSize + 1024;
    }

    /**
     * Reads a field of fieldLength bytes at offset. The text must be non-empty and made only of
     * digits 0 to 7, and it is parsed in base 8, so "17" yields 15.
     */
    public static final long parseOctal(byte[] tarData, int offset, int fieldLength) {
        String numberStr = tab.b1(abb.L(offset, offset + fieldLength, 4, tarData), (char) 0, ' ');
        if (!(numberStr.length() > 0)) {
            Preconditions.fail("Invalid metadata archive number");
            return 0;
        }
        for (int i = 0; i < numberStr.length(); i++) {
            char c = numberStr.charAt(i);
            if (!('0' <= c && c < '8')) {
                Preconditions.fail("Invalid metadata archive number");
                return 0;
            }
        }
        d57.t(8);
        return Long.parseLong(numberStr, 8);
    }

    /**
     * Returns the bytes from offset up to the first NUL inside the maxLength-byte field, or the
     * whole field if it has no NUL. Each text byte must be 1..127. Java bytes are signed, so
     * values 0x80 and above are negative and fail. For example, "abc" followed by two NULs in a
     * 5-byte field yields "abc".
     */
    public static final String readText(byte[] tarData, int offset, int maxLength) {
        int end = offset + maxLength;
        Iterator iterator = xsa.H(offset, end).iterator();
        Object position;
        // Find the first NUL byte inside the field
        do {
            b16 rangeIterator = (b16) iterator;
            if (!rangeIterator.x) {
                position = null;
                break;
            }
            position = rangeIterator.next();
        } while (tarData[((Number) position).intValue()] != 0);
        Integer firstByteZeroIndex = (Integer) position;
        // A null position means the loop ran off the end without finding a NUL, so the text fills
        // the field.
        int nullTerminatorStart = firstByteZeroIndex != null ? firstByteZeroIndex.intValue() : end;
        a16 textRange = xsa.H(offset, nullTerminatorStart);
        if (!(textRange instanceof Collection) || !((Collection) textRange).isEmpty()) {
            Iterator textIterator = textRange.iterator();
            while (true) {
                b16 rangeIterator = (b16) textIterator;
                if (!rangeIterator.x) {
                    break;
                }
                byte b = tarData[rangeIterator.nextInt()];
                if (!(1 <= b && b < 128)) {
                    Preconditions.fail("Invalid metadata archive text field");
                    return null;
                }
            }
        }
        // Everything after the terminator must be NUL padding
        a16 paddingRange = xsa.H(nullTerminatorStart, end);
        if (!(paddingRange instanceof Collection) || !((Collection) paddingRange).isEmpty()) {
            Iterator paddingIterator = paddingRange.iterator();
            while (true) {
                b16 rangeIterator = (b16) paddingIterator;
                if (!rangeIterator.x) {
                    break;
                }
                if (tarData[rangeIterator.nextInt()] != 0) {
                    Preconditions.fail("Invalid metadata archive text field");
                    return null;
                }
            }
        }
        return abb.L(offset, nullTerminatorStart, 4, tarData);
    }
}
