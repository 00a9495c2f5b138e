/*
 * Gives access to the shared RequestSerializer instance.
 */
package unnamed;

public final class RequestSerializerHolder {
    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
