/*
 * Supplies the shared PendingLoginSerializer instance as the serializer for its value type.
 */
package unnamed;

public final class Companion2 {
    public final ValueSerializer serializer() {
        return PendingLoginSerializer.INSTANCE;
    }
}
