/*
 * Immutable ThemeEvent carrying one string, with value-based equals and hashCode and a toString of
 * the form VerificationCodeChanged(value=...).
 */
package unnamed;

public final class VerificationCodeChangedEvent implements ThemeEvent {

	public final String value;

	public VerificationCodeChangedEvent(String value) {

		this.value = value;
	}

	public boolean equals(Object object) {
		if (this != object) {
			if (!(object instanceof VerificationCodeChangedEvent)) {
				return false;
			} else {
				VerificationCodeChangedEvent othere = (VerificationCodeChangedEvent)object;
				// value is dereferenced directly, so an instance built with null throws
				// NullPointerException from equals and hashCode.
				return this.value.equals(othere.value);
			}
		} else {
			return true;
		}
	}

	public int hashCode() {
		return this.value.hashCode();
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("VerificationCodeChanged(value=");
		sb.append(this.value);
		sb.append(')');
		return sb.toString();
	}
}
