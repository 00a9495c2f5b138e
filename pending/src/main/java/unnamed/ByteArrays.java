/*
 * Byte and keyset helpers: a scan for an enabled key entry of the target type, and a byte-array
 * prefix test.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ByteArrays {
   public static final int DEFAULT_FLAG = 0;

   static {
      Charset.forName("UTF-8");
   }

   /**
    * Walks manager.target by index through getKeyAt and returns true at the first entry that is
    * enabled and has type MessageText.TYPE_TARGET. An empty list gives false.
    */
   public static boolean hasMatchingAttribute(KeysetManager manager) {
      int index = 0;

      while(true) {
         if (index < ((List)manager.target).size()) {
            KeyEntry entry = manager.getKeyAt(index);
            if (!entry.enabled || entry.type != MessageText.TYPE_TARGET) {
               ++index;
               continue;
            }

            return true;
         }

         return false;
      }
   }

   /**
    * Returns true when data begins with every byte of prefix. An empty prefix always matches, and
    * data shorter than prefix never does. For example, prefix {1,2} matches data {1,2,3}, but with
    * data {1,3} the loop stops at index 1.
    */
   public static boolean startsWith(byte[] prefix, byte[] data) {
      boolean matches = false;
      if (data.length < prefix.length) {
         return false;
      } else {
         int index = 0;

         while(true) {
            if (index >= prefix.length) {
               matches = true;
               break;
            }

            if (data[index] != prefix[index]) {
               break;
            }

            ++index;
         }

         return matches;
      }
   }
}
