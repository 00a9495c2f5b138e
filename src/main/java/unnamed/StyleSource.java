package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/** Parameters handed to a cipher or signer's init: the real BouncyCastle CipherParameters. */
public interface StyleSource extends CipherParameters {
}
