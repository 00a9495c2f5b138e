/*
 * Wraps key data and a codec as a java.security.PrivateKey. Equality compares the full key bytes,
 * while hashing uses only the leading public-key portion, whose length comes from the
 * HqcParameters. The encoded form is produced by AppUtils.encodeKey with the codec, and
 * getAlgorithm derives its name from the parameters.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class OpenSshPrivateKey implements PrivateKey, Key {
   public transient SshKeyData sshKey;
   public transient KeyCodec keyCodec;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof OpenSshPrivateKey)) {
         return false;
      } else {
         OpenSshPrivateKey otherKey = (OpenSshPrivateKey) other;
         return ArrayHash.equal(ArrayHash.copy(this.sshKey.keyBytes), ArrayHash.copy(otherKey.sshKey.keyBytes));
      }
   }

   @Override
   public final String getAlgorithm() {
      return AlgorithmNames.toAlgorithmName(((HqcParameters) this.sshKey.parameters).name);
   }

   @Override
   public final byte[] getEncoded() {
      try {
         return AppUtils.encodeKey(this.sshKey, this.keyCodec).getEncoded();
      } catch (IOException e) {
         // An IOException from encoding is reported as null, so callers must treat null as meaning
         // no encoding is available.
         return null;
      }
   }

   @Override
   public final String getFormat() {
      return "PKCS#8";
   }

   @Override
   public final int hashCode() {
      // Keys equal under equals share this prefix, so hashing only the first publicKeyLength bytes
      // stays consistent with equals.
      byte[] publicKey = ArrayHash.copyRange(ArrayHash.copy(this.sshKey.keyBytes), 0, ((HqcParameters) this.sshKey.parameters).publicKeyLength);
      HqcParameters parameters = (HqcParameters) this.sshKey.parameters;
      if (publicKey.length != parameters.publicKeyLength) {
         Logger.log("\'pk\' has invalid length");
         return 0;
      } else {
         return ArrayHash.hash(ArrayHash.copy(ArrayHash.copy(publicKey)));
      }
   }
}
