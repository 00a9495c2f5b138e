package unnamed;

import java.security.SecureRandom;

/**
 * Random bytes from the platform's secure random source.
 */
public final class SecureRandomSource {
   private static final SecureRandom RANDOM = new SecureRandom();

   private SecureRandomSource() {
   }

   public static byte[] randomBytes(int count) {
      byte[] bytes = new byte[count];
      RANDOM.nextBytes(bytes);
      return bytes;
   }

   public static byte[] next(int count) {
      return randomBytes(count);
   }
}
