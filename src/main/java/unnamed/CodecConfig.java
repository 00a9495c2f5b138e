package unnamed;

/**
 * A configuration object chosen by kind; the text codec holds kind 2 as its map cache, which
 * nothing reads.
 */
public final class CodecConfig {
   public final int kind;

   public CodecConfig(int kind) {
      this.kind = kind;
   }
}
