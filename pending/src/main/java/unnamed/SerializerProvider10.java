/*
 * Supplies one serializer-style object per integer kind: invoke forwards to create, which switches
 * on the kind fixed at construction and builds a new object on every call for kinds 2 to 6 and 9
 * to 11.
 */
package unnamed;

public final class SerializerProvider10 implements ActionCallback {
    /**
     * Kind selector; any value outside 0 to 16, including negatives, takes the default branch and
     * yields UnitValue.INSTANCE.
     */
    public final int type;

    public SerializerProvider10(int i) {
        type = i;
    }

    @Override
    public final Object invoke() {
        return create();
    }

    @Override // unnamed.ActionCallback
    public final Object create() {
        int i = type;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
            case 1:
                // Kinds 0, 1 and 7 produce null rather than a serializer, so a caller gets no
                // object for them.
                return null;
            case 2:
                // Kinds 2 to 6 each wrap a different element serializer in a ListSerializer, all
                // with the same second argument 0.
                return new ListSerializer(SessionSerializer.INSTANCE, 0);
            case 3:
                return new ListSerializer(FeedbackAttachmentSerializer.INSTANCE, 0);
            case 4:
                return new ListSerializer(TaskSerializer.INSTANCE, 0);
            case 5:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 6:
                return new ListSerializer(ResultSerializer.INSTANCE, 0);
            case 7:
                return null;
            case 8:
                return CursorValues.wrap(Environment2.INSTANCE);
            case 9:
                final ConflictPolicy[] values = ConflictPolicy.values();
                // getClass() here only forces a NullPointerException on a null array; its result
                // is discarded.
                values.getClass();
                return new EnumSerializer("com.teldalor.service.mcp.file.FileConflictPolicy", values);
            case 10:
                final CharsetEncoding[] values2 = CharsetEncoding.values();
                values2.getClass();
                return new EnumSerializer("com.teldalor.service.mcp.file.FileContentEncoding", values2);
            case 11:
                return new LocalPathRoot();
            case 12:
                // Kind 12 and the default branch return the same UnitValue singleton.
                return unitValue;
            case 13:
                return SecurityLevel.Companion.serializer();
            case 14:
                // Kinds 14 and 15 return the same SourceType companion serializer.
                return SourceType.Companion.serializer();
            case 15:
                return SourceType.Companion.serializer();
            case 16:
                return SharedHelpers.calcThreads(SourceType.Local, null, false);
            default:
                return unitValue;
        }
    }
}
