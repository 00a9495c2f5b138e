/*
 * Encodes and decodes CopySavedVersion as two elements: a file at index 0 and a nullable digest
 * string at index 1. One shared instance builds the descriptor once, in the static block. Encoding
 * writes the elements in index order. Decoding reads indices until -1 and records which ones it
 * saw in a bit mask, which it passes to the CopySavedVersion constructor.
 */
package unnamed;

public final class CopySavedVersionSerializer implements ea5 {
    public static final CopySavedVersionSerializer INSTANCE;
    private static final fba descriptor;

    static {
        CopySavedVersionSerializer serializer = new CopySavedVersionSerializer();
        INSTANCE = serializer;
        yu8 generated = new yu8("com.teldalor.ui.state.file.CopySavedVersion", serializer, 2);
        generated.l("file", false);
        generated.l("digest", false);
        descriptor = generated;
    }

    @Override
    public final void b(rl3 encoder, Object value) {
        CopySavedVersion version = (CopySavedVersion)value;
        version.getClass();
        fba descriptor = CopySavedVersionSerializer.descriptor;
        ValueWriter writer = encoder.c(descriptor);
        writer.writeElement(descriptor, 0, FileSimpleInfoSerializer.INSTANCE, version.file);
        writer.writeNullableElement(descriptor, 1, iab.a, version.digest);
        writer.finish(descriptor);
    }

    @Override
    public final e86[] c() {
        e86 digestSerializer = CollectionsKt2.nullable(iab.a);
        return new e86[]{FileSimpleInfoSerializer.INSTANCE, digestSerializer};
    }

    @Override
    public final Object d(Decoder2 decoder) {
        boolean flag = true;
        fba descriptor = CopySavedVersionSerializer.descriptor;
        RowReader reader = decoder.begin(descriptor);
        reader.getClass();
        FileSimpleInfo file = null;
        String digest = null;
        // Bit 0 records that the file was read and bit 1 that the digest was read; reading both
        // gives a mask of 3.
        int mask = 0;
        while(flag) {
            int index = reader.nextIndex(descriptor);
            if(index == -1) {
                flag = false;
            }
            else if(index == 0) {
                file = (FileSimpleInfo)reader.readElement(descriptor, 0, FileSimpleInfoSerializer.INSTANCE, file);
                mask |= 1;
            }
            else {
                // Any index other than -1, 0 or 1 goes to failUnknownIndex; the null return is
                // reached only if that call returns normally.
                if(index != 1) {
                    ArgumentChecks.failUnknownIndex(index);
                    return null;
                }
                digest = (String)reader.readNullableElement(descriptor, 1, iab.a, digest);
                mask |= 2;
            }
        }
        reader.finish(descriptor);
        // An element that was never read leaves its field null and its bit clear, and the mask
        // travels with both values into the constructor.
        return new CopySavedVersion(mask, file, digest);
    }

    @Override
    public final fba getDescriptor() {
        return CopySavedVersionSerializer.descriptor;
    }
}
