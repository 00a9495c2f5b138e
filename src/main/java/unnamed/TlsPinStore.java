/*
 * Keeps the trusted TLS fingerprint, and optionally a public key, per host in encrypted settings,
 * under keys built from the prefixes plus hashHost(host). Reading first tries the hashed key. If
 * that is empty, it falls back to an older key that holds the plain host name, and copies a value
 * found there to the hashed key.
 */
package unnamed;

import java.util.Locale;

public final class TlsPinStore {
   public static final TlsPinStore INSTANCE = new TlsPinStore();

   public static String loadTrustedFingerprint(String host) {
      host.getClass();
      if (Strings.isBlank(host)) {
         return "";
      }
      EncryptedSettings settings = uda.settings;
      String hashed = settings.decryptValue("trustedTlsFp." + hashHost(host));
      String fingerprint = hashed != null ? hashed : "";
      // Stored values pass through AboutScreenUtils.sha256Fingerprint again on read, so callers
      // always get the value in that function's form.
      if (!Strings.isBlank(fingerprint)) {
         return AboutScreenUtils.sha256Fingerprint(fingerprint);
      }
      String legacyKey = "trustedDeviceTlsFingerprintSha256." + host;
      String legacy;
      // A fallback key longer than 80 characters is not looked up at all and counts as empty.
      if (legacyKey.length() > 80) {
         legacy = "";
      } else {
         String legacyValue = settings.decryptValue(legacyKey);
         legacy = legacyValue != null ? legacyValue : "";
      }
      if (Strings.isBlank(legacy)) {
         return "";
      }
      String normalized = AboutScreenUtils.sha256Fingerprint(legacy);
      // Copies the value to the hashed key so that later reads take the first path.
      settings.putString("trustedTlsFp." + hashHost(host), normalized);
      return normalized;
   }

   public static void storeTrustedFingerprint(String host, String fingerprint, String publicKey) {
      host.getClass();
      fingerprint.getClass();
      String normalized = AboutScreenUtils.sha256Fingerprint(fingerprint);
      // The fingerprint is normalized before the blank check, so an input that normalizes to blank
      // stores nothing.
      if (Strings.isBlank(host) || Strings.isBlank(normalized)) {
         return;
      }
      EncryptedSettings settings = uda.settings;
      settings.putString("trustedTlsFp." + hashHost(host), normalized);
      String key = publicKey != null ? Strings.trim(publicKey).toString() : null;
      if (key == null) {
         key = "";
      }
      // A null or blank public key leaves any earlier stored key for the host unchanged.
      if (!Strings.isBlank(key)) {
         settings.putString("trustedTlsPk." + hashHost(host), key);
      }
   }

   /**
    * The same as storeTrustedFingerprint.
    */
   public static void saveTrustedFingerprint(String host, String fingerprint, String publicKey) {
      storeTrustedFingerprint(host, fingerprint, publicKey);
   }

   // 64-bit FNV-1a hash of the host, written as 16 upper-case hex digits.
   public static String hashHost(String host) {
      byte[] bytes = StringOps.toUtf8Bytes(host);
      long hash = -3750763034362895579L;
      int index = 0;
      while (index < bytes.length) {
         byte value = bytes[index];
         // Masking with 255 feeds each byte in as an unsigned value, so byte -1 contributes 255
         // and not a sign-extended long.
         hash = (hash ^ value & 255) * 1099511628211L;
         index++;
      }
      AboutScreenUtils.checkRadix(16);
      // The unsigned hex form can be shorter than 16 digits when the top nibbles are zero.
      // padStart fills it to a fixed 16 characters, so every host maps to a key of the same
      // length.
      String padded = Strings.padStart(16, AppUtilsKt.unsignedToString(16, hash));
      return padded.toUpperCase(Locale.ROOT);
   }
}
