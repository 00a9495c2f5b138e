/*
 * Value object for a device-share grant: a device id, a TLS fingerprint, a nonce, an expiry in
 * milliseconds and a list of allowed paths, with the paths also wrapped in a PathRule at
 * construction. Equality, hashing and the text form use the five constructor values and ignore the
 * derived PathRule.
 */
package unnamed;

import java.util.ArrayList;

public final class DeviceShareGrant {
    public final String deviceId;
    public final String tlsFingerprintSha256;
    public final String nonce;
    public final long expiresAtMillis;
    public final ArrayList allowedPaths;
    public final PathRule allowedPathSet;

    public DeviceShareGrant(String deviceId, String tlsFingerprintSha256, String nonce, long expiresAtMillis, ArrayList allowedPaths) {
        // getClass() throws NullPointerException on a null deviceId or nonce, so both must be
        // non-null, while tlsFingerprintSha256 is not checked here.
        deviceId.getClass();
        nonce.getClass();
        this.deviceId = deviceId;
        this.tlsFingerprintSha256 = tlsFingerprintSha256;
        this.nonce = nonce;
        this.expiresAtMillis = expiresAtMillis;
        this.allowedPaths = allowedPaths;
        this.allowedPathSet = new PathRule(allowedPaths);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DeviceShareGrant)) {
                return false;
            }
            DeviceShareGrant deviceShareGrant = (DeviceShareGrant) obj;
            // The fingerprint is compared with nullSafeEquals, so two grants that both lack a
            // fingerprint can still be equal; the path lists must be equal element by element.
            if (!Equality.nullSafeEquals(this.deviceId, deviceShareGrant.deviceId) || !Equality.nullSafeEquals(this.tlsFingerprintSha256, deviceShareGrant.tlsFingerprintSha256) || !Equality.nullSafeEquals(this.nonce, deviceShareGrant.nonce) || this.expiresAtMillis != deviceShareGrant.expiresAtMillis || !this.allowedPaths.equals(deviceShareGrant.allowedPaths)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds deviceId, fingerprint, nonce and expiry in turn with multiplier 31 through
        // HashUtils and then adds the path list's hash, so it covers the same fields that equals
        // compares.
        return this.allowedPaths.hashCode() + HashUtils.combineLong(this.expiresAtMillis, HashUtils.combineString(this.nonce, HashUtils.combineString(this.tlsFingerprintSha256, this.deviceId.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label reads DeviceShareConnectionGrant rather than the class name, which
        // matters to anything that searches logs for it.
        StringBuilder startBuilder = CursorValues.startBuilder("DeviceShareConnectionGrant(deviceId=", this.deviceId, ", tlsFingerprintSha256=", this.tlsFingerprintSha256, ", nonce=");
        CursorValues.appendField(startBuilder, this.nonce, ", expiresAtMillis=", this.expiresAtMillis);
        startBuilder.append(", allowedPaths=");
        startBuilder.append(this.allowedPaths);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
