/*
 * Pairs a client IP with a user agent. matches treats two fingerprints as the same client only
 * when the normalised IPs are equal and the trimmed user agents are equal, and each of these must
 * be non-null and non-blank on both sides. equals and hashCode compare the raw fields instead, so
 * two fingerprints can match without being equal.
 */
package unnamed;

import java.util.Locale;

public final class ShareTokenFingerprint {
    public final String clientIp;
    public final String userAgent;

    public ShareTokenFingerprint(String clientIp, String userAgent) {
        this.clientIp = clientIp;
        this.userAgent = userAgent;
    }

    public static String normalizeIp(String value) {
        if (value == null) {
            return null;
        }
        String trimmed;
        String unwrapped;
        // A null input returns null before any Text helper runs. Otherwise the trimmed text goes
        // through the bracket, zone-id and prefix helpers below.
        String ip = Text.trim(value).toString();
        if (ip == null) {
            return null;
        }
        trimmed = Text.removeZoneId('%', Text.append("]", Text.prepend("[", ip)));
        unwrapped = trimmed;
        // Locale.ROOT keeps lowercasing independent of the default locale, so hexadecimal IPv6
        // letters compare the same on every device.
        String lowercase = unwrapped.toLowerCase(Locale.ROOT);
        lowercase.getClass();
        return Text.prepend("::ffff:", lowercase);
    }

    public final boolean matches(ShareTokenFingerprint other) {
        String currentIp = normalizeIp(this.clientIp);
        String otherIp = normalizeIp(other.clientIp);
        // A missing or blank IP on either side means no match, even when both sides lack one.
        boolean ipMatches = !(currentIp == null || Text.isBlank(currentIp)) && !(otherIp == null || Text.isBlank(otherIp)) && currentIp.equals(otherIp);
        if (!ipMatches) {
            return false;
        }
        String trimmed;
        String trimmed2;
        if (this.userAgent == null) {
            trimmed = null;
        } else {
            trimmed = Text.trim(this.userAgent).toString();
        }
        if (other.userAgent == null) {
            trimmed2 = null;
        } else {
            trimmed2 = Text.trim(other.userAgent).toString();
        }
        // User agents must both be present and non-blank, and they are compared exactly and
        // case-sensitively after trimming.
        boolean uaMatches = !(trimmed == null || Text.isBlank(trimmed)) && !(trimmed2 == null || Text.isBlank(trimmed2)) && trimmed.equals(trimmed2);
        return uaMatches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareTokenFingerprint)) {
            return false;
        }
        ShareTokenFingerprint typed = (ShareTokenFingerprint) other;
        if (!ObjectChecks.nullSafeEquals(this.clientIp, typed.clientIp)) {
            return false;
        }
        if (!ObjectChecks.nullSafeEquals(this.userAgent, typed.userAgent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.clientIp == null) {
            hashCode = 0;
        } else {
            hashCode = this.clientIp.hashCode();
        }
        // Uses the usual 31-multiplier combination, with a null field counting as 0, consistent
        // with the null-safe equals.
        int clientHash = hashCode * 31;
        if (this.userAgent != null) {
            return clientHash + this.userAgent.hashCode();
        }
        return clientHash;
    }

    @Override
    public final String toString() {
        return Strings.concat("ShareTokenFingerprint(clientIp=", this.clientIp, ", userAgent=", this.userAgent, ")");
    }
}
