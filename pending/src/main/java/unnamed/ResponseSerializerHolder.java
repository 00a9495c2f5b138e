/*
 * Gives access to the shared ResponseSerializer instance.
 */
package unnamed;

public final class ResponseSerializerHolder {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
