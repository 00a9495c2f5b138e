/*
 * Reads a message body from a ZeroPaddingOutput in a fixed order: two skipped bytes, the mode
 * byte, one skipped byte, then three flag values read by the codec and converted to EnumSets, of
 * which the first two are stored in typeSet and categorySet.
 */
package unnamed;

import java.util.EnumSet;

public final class FlagsMessage extends Smb2Message {
    public byte mode;
    public EnumSet typeSet;
    public EnumSet categorySet;

    @Override
    public final void writeRaw(ZeroPaddingOutput out) throws BufferDecodeException {
        out.skip(2);
        mode = out.readByte();
        out.readByte(); // skip byte
        typeSet = StyleFactoryAlt.toEnumSet(ModeType.class, out.codec.readFlags(out));
        categorySet = StyleFactoryAlt.toEnumSet(ShareCapability.class, out.codec.readFlags(out));
        StyleFactoryAlt.toEnumSet(CategoryKind.class, out.codec.readFlags(out));
    }
}
