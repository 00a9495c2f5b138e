/*
 * Decodes the first length bytes as UTF-8 and pairs the text with this decoder's name in an
 * ExtensionEntry.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class Utf8Payload extends NamedDecoder {
   @Override
   public final Object fromBytes(int length, byte[] bytes) {
      String value = new String(bytes, 0, length, StandardCharsets.UTF_8);
      return new ExtensionEntry(this.name, value);
   }

   public Utf8Payload(String name) {
      super(name);
   }
}
