/*
 * Writes and sizes one message field held through codec, using a length-delimited form when
 * isLite() is true. The tag flag, the length prefix and computeSize's total all follow that same
 * choice.
 */
package unnamed;

public final class ExtensionFieldSet extends FieldSetBase {
    public ExtensionFieldSet(boolean z, int i, ValueCodec codec) {
        super(z, i, codec);
    }

    public ExtensionFieldSet(int i, int i2, int i3, ValueCodec codec) {
        super(i, i2, i3, codec);
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean z) {
        FieldSetReader m = codec.reader().asBuilder();
        boolean lite = isLite();
        if (z) {
            int i = tagFlags;
            // Bit 32 is added to tagFlags when the field is lite or its reader is initialized.
            out.writeTagLength(lite || m.isInitialized() ? i | 32 : i, tagNumber);
        }
        if (lite) {
            // The length prefix is computeSize(true), the same body size to which computeSize
            // below adds its varint8Size.
            out.writeVarint(m.computeSize(true));
        }
        m.writeTo(out.createBufferedWriter(), lite);
    }

    @Override
    public final boolean isInitialized() {
        return isLite() || codec.reader().asBuilder().isInitialized();
    }

    @Override
    public final int computeSize(boolean z) {
        FieldSetReader m = codec.reader().asBuilder();
        boolean z2 = isLite();
        int computeSize = m.computeSize(z2);
        if (z2) {
            computeSize += TaggedHolder.varint8Size(computeSize);
        }
        if (z) {
            return computeSize + TaggedHolder.varint7Size(tagNumber);
        }
        return computeSize;
    }

    @Override
    public final FieldSetReader asBuilder() {
        return this;
    }

    @Override
    public final FieldReader newSubReader(FieldSetReader editable) {
        LazyFieldReader lazyFieldReader = new LazyFieldReader(editable);
        // A new LazyFieldReader starts with cachedLength -1 rather than a real length.
        lazyFieldReader.cachedLength = -1;
        return lazyFieldReader;
    }
}
