/*
 * Wraps one Config2. equals compares the wrapped configs by reference, while hashCode uses the
 * config's own hashCode.
 */
package unnamed;

public final class ValidConfig {
  public final Config2 config;

  public ValidConfig(Config2 config) {
    this.config = config;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ValidConfig)) return false;

    ValidConfig that = (ValidConfig) o;
    // Two wrappers are equal only when they hold the very same Config2 object, not merely equal
    // ones.
    return this.config == that.config;
  }

  @Override
  public int hashCode() {
    return config.hashCode();
  }

  @Override
  public String toString() {
    return "Valid(config=" + config + ")";
  }
}
