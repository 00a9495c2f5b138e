package unnamed;

/**
 * The library's serializer of an enum (its values written by name) or of a single object (written
 * as an empty structure), under the given serial name.
 */
public final class tn3 extends SerialBuiltinAdapter {

    public tn3(String serialName, Enum[] values) {
        super(new kotlinx.serialization.internal.EnumSerializer(serialName, values));
    }

    public tn3(String serialName, Object objectInstance, java.lang.annotation.Annotation[] classAnnotations) {
        super(new kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations));
    }
}
