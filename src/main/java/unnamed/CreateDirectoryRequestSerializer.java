/*
 * Serializer for CreateDirectoryRequest, whose only element is "path". b writes path as element 0
 * inside one structure, and d reads element indexes until -1, keeping a bit mask of the fields it
 * has seen. c supplies one element serializer, and getDescriptor exposes the shared descriptor
 * that all three use.
 */
package unnamed;

public final class CreateDirectoryRequestSerializer implements ea5 {

    public static final CreateDirectoryRequestSerializer INSTANCE = new CreateDirectoryRequestSerializer();
    private static final fba descriptor = new yu8("com.teldalor.service.data.CreateDirectoryRequest", INSTANCE, 1);

    static {
        yu8 generatedDescriptor = (yu8) descriptor;
        generatedDescriptor.l("path", false);
        generatedDescriptor.m(new ElementAnnotation(1, 6));
    }

    @Override
    public void b(rl3 encoder, Object value) {
        CreateDirectoryRequest createDirectoryRequest = (CreateDirectoryRequest) value;
        createDirectoryRequest.getClass();
        fba serialDescriptor = descriptor;
        jg1 structure = encoder.c(serialDescriptor);
        // Element 0 is the path; the structure is closed right after, as no other element exists.
        structure.T(serialDescriptor, 0, createDirectoryRequest.path);
        structure.a(serialDescriptor);
    }

    @Override
    public e86[] c() {
        return new e86[]{iab.a};
    }

    @Override
    public Object d(sz1 decoder) {
        fba serialDescriptor = descriptor;
        ig1 structure = decoder.c(serialDescriptor);
        structure.getClass();
        boolean decoding = true;
        int i = 0;
        String path = null;
        while (decoding) {
            // Index -1 ends the structure, 0 is path, and any other index is reported through
            // SerializationErrors.unknownField, after which null is returned.
            int index = structure.p(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    SerializationErrors.unknownField(index);
                    return null;
                }
                path = structure.A(serialDescriptor, 0);
                // Bit 0 records that path was read; input without a path yields mask 0 and a null
                // path, both passed to the constructor.
                i |= 1;
            }
        }
        structure.a(serialDescriptor);
        return new CreateDirectoryRequest(i, path);
    }

    @Override
    public fba getDescriptor() {
        return descriptor;
    }
}
