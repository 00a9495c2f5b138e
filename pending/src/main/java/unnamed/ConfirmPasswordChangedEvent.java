/*
 * Event carrying a confirm-password string, compared and hashed by that string alone.
 */
package unnamed;

public final class ConfirmPasswordChangedEvent implements ThemeEvent {
  public ConfirmPasswordChangedEvent(String value) {
    this.value = value;
  }
  public final String value;

  public final boolean equals(Object obj) {
    boolean z;
    // Equal only to another instance with an equal value. Because equals and hashCode call methods
    // on value, they throw NullPointerException when it is null.
    if (this != obj) {
      if (obj instanceof ConfirmPasswordChangedEvent
          && this.value.equals(((ConfirmPasswordChangedEvent) obj).value)) {
        z = true;
      } else {
        z = false;
      }
      if (!z) {
        return false;
      }
    }
    return true;
  }

  public final int hashCode() {
    return this.value.hashCode();
  }

  public final String toString() {
    return FileInfo.j("ConfirmPasswordChanged(value=", this.value, ")");
  }
}
