/*
 * Returns RecoveryAction's serializer, read from its cachedSerializer holder on every call.
 */
package unnamed;

public final class RecoveryActionCompanion {
    public final ValueSerializer serializer() {
        return (ValueSerializer) RecoveryAction.cachedSerializer.getValue();
    }
}
