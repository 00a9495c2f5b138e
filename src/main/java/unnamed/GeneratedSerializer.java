package unnamed;

/**
 * A plugin-generated serializer of the tree: the library's GeneratedSerializer, whose element
 * serializers come from childSerializers() (c() in the short form).
 */
public interface GeneratedSerializer extends ValueSerializer, kotlinx.serialization.internal.GeneratedSerializer {

    @Override
    default kotlinx.serialization.KSerializer[] childSerializers() {
        return c();
    }

    default e86[] c() {
        return (e86[]) childSerializers();
    }
}
