package unnamed;

/**
 * The library's serializer of a single object (written as an empty structure), under the given
 * serial name.
 */
public final class ObjectSerializer extends SerialBuiltinAdapter {

    public ObjectSerializer(String serialName, Object objectInstance, java.lang.annotation.Annotation[] classAnnotations) {
        super(new kotlinx.serialization.internal.ObjectSerializer(serialName, objectInstance, classAnnotations));
    }
}
