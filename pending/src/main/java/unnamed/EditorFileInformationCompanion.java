/*
 * Returns the single EditorFileInformationSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class EditorFileInformationCompanion {
    public EditorFileInformationCompanion() {
    }

    public final ValueSerializer serializer() {
        return EditorFileInformationSerializer.INSTANCE;
    }
}
