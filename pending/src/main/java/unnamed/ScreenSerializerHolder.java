/*
 * serializer() returns the same ScreenSerializer.INSTANCE on every call.
 */
package unnamed;

public final class ScreenSerializerHolder {
    public final KSerializer serializer() {
        return ScreenSerializer.INSTANCE;
    }
}
