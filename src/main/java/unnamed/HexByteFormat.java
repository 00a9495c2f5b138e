package unnamed;

/** One byte as two lower-case hexadecimal digits. */
public final class HexByteFormat implements Transformer {

    @Override
    public final Object transform(Object obj) {
                // Formats an unsigned byte as two hexadecimal digits.
                int i = ((Byte) obj).byteValue() & 0xff;
                RadixChecks.checkRadix(16);
                // The mask keeps negative bytes positive: byte -1 becomes 255 and prints as "ff"
                // rather than "-1".
                String s = Integer.toString(i, 16);
                return StringPadding.padStart(2, s);
    }
}
