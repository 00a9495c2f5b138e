/*
 * Makes triple-DES keys. initialize must run first to set the random source and the byte length.
 * generateKey then draws random bytes, sets parity and retries up to 20 times until both the
 * weak-pattern check and the validity check pass.
 */
package unnamed;

import java.security.SecureRandom;

public final class DesEdeKeyGenerator extends KeyGeneratorAdapter {
   @Override
   public final byte[] generateKey() {
      int keySize = this.keySize;
      byte[] key = new byte[keySize];
      int attempts = 0;

      do {
         this.random.nextBytes(key);
         DesKeyUtils.fixParity(key);
      } while (++attempts < 20 && (DesKeyUtils.hasWeakPattern(keySize, key) || !DesKeyUtils.isValidKey(key)));

      if (!DesKeyUtils.hasWeakPattern(keySize, key) && DesKeyUtils.isValidKey(key)) {
         return key;
      }

      vf.p("Unable to generate DES-EDE key");
      return null;
   }

   @Override
   public final void initialize(KeyGenParams params) {
      this.random = (SecureRandom)params.secureRandom;
      // Bits round up to whole bytes; 0 or 21 bytes become 24 and 14 become 16. So 168 bits gives
      // a 24-byte key and 112 bits gives a 16-byte key. Any length other than 16 or 24 goes to
      // vf.q.
      int keySize = (params.keySize + 7) / 8;
      this.keySize = keySize;
      if (keySize != 0 && keySize != 21) {
         if (keySize == 14) {
            this.keySize = 16;
         } else if (keySize != 24 && keySize != 16) {
            vf.q("DESede key must be 192 or 128 bits long.");
            return;
         }
      } else {
         this.keySize = 24;
      }

      ((ProviderState)ProviderRegistry.state.get()).getClass();
   }

   public DesEdeKeyGenerator(int strength) {
      super(strength);
   }
}
