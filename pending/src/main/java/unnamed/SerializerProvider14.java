/*
 * Supplies the shared TaskFailureRecordSerializer instance as this type's value serializer.
 */
package unnamed;

public final class SerializerProvider14 {

    public final ValueSerializer serializer() {
        return TaskFailureRecordSerializer.INSTANCE;
    }
}
