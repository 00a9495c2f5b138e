/*
 * Declares two operations, wrap and unwrap, that each take a CipherBuffer and return one. Failures
 * are reported through checked java.security and javax.crypto exceptions.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public interface CipherOperation {
  /**
   * wrap also declares SslConnectionException, which unwrap does not, so every caller of wrap must
   * handle that extra checked exception.
   */
  CipherBuffer wrap(final CipherBuffer buffer)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
          ShortBufferException, SslConnectionException;

  CipherBuffer unwrap(final CipherBuffer buffer)
      throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
          BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException,
          ShortBufferException;
}
