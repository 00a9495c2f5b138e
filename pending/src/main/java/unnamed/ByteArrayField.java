/*
 * Primitive encoded value that wraps a byte array. It is written as field 3 of a TaggedHolder, and
 * its size comes from taggedVarintSize applied to the array length.
 */
package unnamed;

public final class ByteArrayField extends ByteArrayFieldBase {
    public ByteArrayField(byte[] _bytes) {
        super(_bytes);
    }

    @Override
    public final void writeBytes(TaggedHolder output, boolean unlabeled) {
        output.writeBytesField(3, unlabeled, contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int computeSize(boolean unlabeled) {
        return TaggedHolder.taggedVarintSize(contents.length, unlabeled);
    }

    @Override
    public final EncodedValue asSelf() {
        return this;
    }
}
