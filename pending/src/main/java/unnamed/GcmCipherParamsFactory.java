/*
 * Builds a SealedMessage from a raw key and the tag length and IV of a GCM parameter spec, leaving
 * the last field null.
 */
package unnamed;

import javax.crypto.spec.GCMParameterSpec;

public final class GcmCipherParamsFactory {

  public final int variant;
  public final CipherCore cipherCore;

  public GcmCipherParamsFactory(int i, CipherCore cipherCore) {
    this.variant = i;
    this.cipherCore = cipherCore;
  }

  public final SealedMessage newCipherParams(byte[] key, GCMParameterSpec spec) {
    int variant = this.variant;
    if (variant != 0) {
      return new SealedMessage(new RawKeyHandle(key), spec.getTLen(), spec.getIV(), null);
    }
    return new SealedMessage(new RawKeyHandle(key), spec.getTLen(), spec.getIV(), null);
  }
}
