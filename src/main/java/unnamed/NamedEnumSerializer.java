package unnamed;

/**
 * The library's enum serializer: values are written by name, under the given serial name.
 */
public final class NamedEnumSerializer extends SerialBuiltinAdapter {

    public NamedEnumSerializer(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }
}
