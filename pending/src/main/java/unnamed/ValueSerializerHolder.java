/*
 * Supplies the shared ValueTypeSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class ValueSerializerHolder {
    public final ValueSerializer serializer() {
        return ValueTypeSerializer.INSTANCE;
    }
}
