package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * UTF-8, the charset of the app's text files and messages.
 */
public final class Utf8Charset {
   public static final Charset UTF_8 = Charsets.UTF_8;
   public static final Charset CHARSET = Charsets.UTF_8;
   public static final Charset charset = Charsets.UTF_8;
   public static final Charset INSTANCE = Charsets.UTF_8;

   private Utf8Charset() {
   }
}
