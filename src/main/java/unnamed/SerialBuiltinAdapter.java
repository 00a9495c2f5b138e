package unnamed;

/**
 * A library serializer (a built-in one, or one the library builds, such as a nullable wrapper)
 * seen through the tree's serializer names; every call is handed on to it.
 */
public class SerialBuiltinAdapter implements ValueSerializer {
    public final kotlinx.serialization.KSerializer real;

    public SerialBuiltinAdapter(kotlinx.serialization.KSerializer real) {
        this.real = real;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return real.deserialize(decoder);
    }

    /**
     * The same values, with null allowed (the library's nullable wrapper).
     */
    public static SerialBuiltinAdapter nullable(kotlinx.serialization.KSerializer serializer) {
        return new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SerialBuiltinAdapter && real.equals(((SerialBuiltinAdapter) other).real);
    }

    @Override
    public final int hashCode() {
        return real.hashCode();
    }
}
