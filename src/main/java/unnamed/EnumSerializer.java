package unnamed;

/**
 * The library's enum serializer: values are written by name, under the given serial name.
 */
public final class EnumSerializer extends SerialBuiltinAdapter {

    public EnumSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}
