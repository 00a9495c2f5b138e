package unnamed;

public final class AppUtil2 {

    /**
     * The descriptor of a serializer whose values are written as strings under serialName.
     */
    public static NamedPrimitiveDescriptor createSerialDescriptor(String serialName) {
        return new NamedPrimitiveDescriptor(serialName);
    }
}
