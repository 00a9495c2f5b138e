/*
 * serializer() returns the shared DeleteRequestSerializer instance on each call, and the companion
 * holds no state.
 */
package unnamed;

public final class ValidConfigCompanion {
  public final ValueSerializer serializer() {
    return DeleteRequestSerializer.INSTANCE;
  }
}
