/*
 * serializer() returns the single shared ConfigSerializer instance on each call, and the class
 * holds no state.
 */
package unnamed;

public final class ConfigCompanion {
  public final ValueSerializer serializer() {
    return ConfigSerializer.INSTANCE;
  }

}
