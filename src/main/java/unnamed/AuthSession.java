/*
 * Holds an immutable record of a signed-in session: tokens, expiry, user identity, raw login JSON
 * and two account flags. Only the access token is required, and every other reference may be null.
 * copy builds a changed session from an existing one, and equals, hashCode and toString cover all
 * nine fields.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class AuthSession {
    public final String accessToken;
    public final Long expiresAtEpochSeconds;
    public final Long expiresIn;
    public final boolean consentWithdrawn;
    public final JsonObject loginData;
    public final String refreshToken;
    public final boolean managementOnly;
    public final String userEmail;
    public final String userUuid;

    public AuthSession(String accessToken, String refreshToken, Long expiresIn, String userUuid, String userEmail, JsonObject loginData, Long expiresAtEpochSeconds, boolean managementOnly, boolean consentWithdrawn) {
        // Calling getClass() on a null reference throws NullPointerException, so this line is the
        // null check for the one required field.
        accessToken.getClass();
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresIn = expiresIn;
        this.userUuid = userUuid;
        this.userEmail = userEmail;
        this.loginData = loginData;
        this.expiresAtEpochSeconds = expiresAtEpochSeconds;
        this.managementOnly = managementOnly;
        this.consentWithdrawn = consentWithdrawn;
    }

    /**
     * Copies with defaults: each set bit of mask keeps the session's field and ignores the
     * matching argument. The bits are 2 refreshToken, 4 expiresIn, 8 userUuid, 16 userEmail, 32
     * loginData, 128 managementOnly and 256 consentWithdrawn. The access token and
     * expiresAtEpochSeconds always come from the session. For example, mask 190 (2+4+8+16+32+128)
     * keeps everything except consentWithdrawn, which takes the argument.
     */
    public static AuthSession copy(AuthSession session, String refreshToken, Long expiresIn, String userUuid, String userEmail, JsonObject loginData, boolean managementOnly, boolean consentWithdrawn, int mask) {
        String accessToken = session.accessToken;
        if ((mask & 2) != 0) {
            refreshToken = session.refreshToken;
        }
        String newRefreshToken = refreshToken;
        Long newExpiresIn = (mask & 4) != 0 ? session.expiresIn : expiresIn;
        if ((mask & 8) != 0) {
            userUuid = session.userUuid;
        }
        String newUserUuid = userUuid;
        if ((mask & 16) != 0) {
            userEmail = session.userEmail;
        }
        String newUserEmail = userEmail;
        if ((mask & 32) != 0) {
            loginData = session.loginData;
        }
        JsonObject newLoginData = loginData;
        // No mask bit covers this field, so a copy keeps the absolute expiry even when expiresIn
        // changes.
        Long expiresAtEpochSeconds = session.expiresAtEpochSeconds;
        if ((mask & 128) != 0) {
            managementOnly = session.managementOnly;
        }
        boolean newManagementOnly = managementOnly;
        if ((mask & 256) != 0) {
            consentWithdrawn = session.consentWithdrawn;
        }
        accessToken.getClass();
        return new AuthSession(accessToken, newRefreshToken, newExpiresIn, newUserUuid, newUserEmail, newLoginData, expiresAtEpochSeconds, newManagementOnly, consentWithdrawn);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthSession)) {
            return false;
        }
        AuthSession authSession = (AuthSession) obj;
        // Each reference field goes through q26.q and the two flags through ==. Two sessions are
        // equal only when all nine fields pass these tests.
        if (!q26.q(this.accessToken, authSession.accessToken)) {
            return false;
        }
        if (!q26.q(this.refreshToken, authSession.refreshToken)) {
            return false;
        }
        if (!q26.q(this.expiresIn, authSession.expiresIn)) {
            return false;
        }
        if (!q26.q(this.userUuid, authSession.userUuid)) {
            return false;
        }
        if (!q26.q(this.userEmail, authSession.userEmail)) {
            return false;
        }
        if (!q26.q(this.loginData, authSession.loginData)) {
            return false;
        }
        if (!q26.q(this.expiresAtEpochSeconds, authSession.expiresAtEpochSeconds) || this.managementOnly != authSession.managementOnly) {
            return false;
        }
        return this.consentWithdrawn == authSession.consentWithdrawn;
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain in constructor order, with null fields counted as 0.
        // managementOnly is folded in by HashUtils.mixBoolean, and consentWithdrawn is added last
        // without another multiply.
        int hash1 = this.accessToken.hashCode() * 31;
        String refreshToken = this.refreshToken;
        int hash2 = (hash1 + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
        Long expiresIn = this.expiresIn;
        int hash3 = (hash2 + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        String userUuid = this.userUuid;
        int hash4 = (hash3 + (userUuid == null ? 0 : userUuid.hashCode())) * 31;
        String userEmail = this.userEmail;
        int hash5 = (hash4 + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        JsonObject loginData = this.loginData;
        int hash6 = (hash5 + (loginData == null ? 0 : loginData.hashCode())) * 31;
        Long expiresAtEpochSeconds = this.expiresAtEpochSeconds;
        return Boolean.hashCode(this.consentWithdrawn) + HashUtils.mixBoolean((hash6 + (expiresAtEpochSeconds != null ? expiresAtEpochSeconds.hashCode() : 0)) * 31, 31, this.managementOnly);
    }

    public final String toString() {
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        Long expiresIn = this.expiresIn;
        String userUuid = this.userUuid;
        String userEmail = this.userEmail;
        JsonObject loginData = this.loginData;
        Long expiresAtEpochSeconds = this.expiresAtEpochSeconds;
        boolean managementOnly = this.managementOnly;
        boolean consentWithdrawn = this.consentWithdrawn;
        // Produces the form AuthSession(accessToken=…, …, consentWithdrawn=…). The fields appended
        // through StringBuilder print null as "null".
        StringBuilder sb = CursorValues.builderOf("AuthSession(accessToken=", accessToken, ", refreshToken=", refreshToken, ", expiresIn=");
        sb.append(expiresIn);
        sb.append(", userUuid=");
        sb.append(userUuid);
        sb.append(", userEmail=");
        sb.append(userEmail);
        sb.append(", loginData=");
        sb.append(loginData);
        sb.append(", expiresAtEpochSeconds=");
        sb.append(expiresAtEpochSeconds);
        sb.append(", managementOnly=");
        sb.append(managementOnly);
        sb.append(", consentWithdrawn=");
        return StringHelpers.appendAndFinish(")", sb, consentWithdrawn);
    }
}
