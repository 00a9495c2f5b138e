/*
 * Companion accessor whose serializer always returns the shared EntitySerializer.INSTANCE.
 */
package unnamed;

public final class EntityCompanion {
    public final e86 serializer() {
        return EntitySerializer.INSTANCE;
    }
}
