/*
 * Holds public key bytes whose length must equal the length the key base's format reports; a
 * mismatch stops construction.
 */
package unnamed;

public final class PublicKeyHolder extends inversePrimaryColor {
   public final byte[] keyBytes;

   public PublicKeyHolder(KeyBase keyBase, byte[] publicKey) {
      super(keyBase, false);
      if (publicKey.length != keyBase.keyFormat.getLength()) {
         vf.q("'publicKey' has invalid length");
         throw null;
      }
      this.keyBytes = FileNames.copyBytes(publicKey);
   }
}
