/*
 * Returns the serializer held in Availability's lazy value, cast to ValueSerializer.
 */
package unnamed;

public final class SerializerHolder13 {
    public final ValueSerializer serializer() {
        return (ValueSerializer) Availability.serializerLazy.getValue();
    }
}
