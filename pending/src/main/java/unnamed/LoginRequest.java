/*
 * Immutable login payload of a management-only flag, an email, a password and an optional consent,
 * with value equality, hashing and a text form over all four. The mask-taking constructor requires
 * email and password and defaults the flag to false and consent to null when their bits are
 * absent; the other constructor uses its mask to pick those defaults.
 */
package unnamed;

@lba
public final class LoginRequest {
    public static final LoginRequestCompanion Companion = new LoginRequestCompanion();
    public final boolean managementOnly;
    public final String email;
    public final String password;
    public final Consent consent;

    /**
     * seenMask bits 1 and 2 (value 6) must both be set, or hs6.t gets the mask and descriptor and
     * the constructor does not return normally. seenMask 6 gives managementOnly false and consent
     * null, 15 keeps every argument, and 12 fails because 12 & 6 is 4.
     */
    public LoginRequest(int seenMask, boolean managementOnly, String email, String password, Consent consent) {
        if (6 != (seenMask & 6)) {
            hs6.t(seenMask, 6, LoginRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.managementOnly = false;
        } else {
            this.managementOnly = managementOnly;
        }
        this.email = email;
        this.password = password;
        if ((seenMask & 8) == 0) {
            this.consent = null;
        } else {
            this.consent = consent;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginRequest)) {
            return false;
        }
        LoginRequest request = (LoginRequest) other;
        if (this.managementOnly != request.managementOnly) {
            return false;
        }
        if (!q26.q(this.email, request.email)) {
            return false;
        }
        if (!q26.q(this.password, request.password)) {
            return false;
        }
        return q26.q(this.consent, request.consent);
    }

    @Override
    public final int hashCode() {
        int email = Boolean.hashCode(this.managementOnly) * 31;
        int password = HashUtils.combine(this.email, email, 31);
        int consent = HashUtils.combine(this.password, password, 31);
        Consent formatOptions = this.consent;
        // A null consent adds 0 instead of calling hashCode on it.
        return consent + (formatOptions == null ? 0 : formatOptions.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginRequest(managementOnly=");
        sb.append(this.managementOnly);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", consent=");
        sb.append(this.consent);
        sb.append(')');
        return sb.toString();
    }

    /**
     * There is no managementOnly parameter, so bit 0 clear gives true and bit 0 set gives false,
     * while bit 3 set replaces consent with null; defaultsMask 8 yields managementOnly true with
     * no consent.
     */
    public LoginRequest(String email, String password, Consent consent, int defaultsMask) {
        boolean managementOnly = (defaultsMask & 1) == 0;
        Consent consentValue = (defaultsMask & 8) != 0 ? null : consent;
        this.managementOnly = managementOnly;
        this.email = email;
        this.password = password;
        this.consent = consentValue;
    }
}
