/*
 * Declares twenty-four fixed CipherParams constants, each wrapping its own Logging built from a
 * pair of ints; the class only carries that spec and has no behaviour of its own.
 */
package unnamed;

public final class CipherParams {
   /**
    * Each pairing of first argument 16, 24 or 32 with second argument 5 or 6 appears in four
    * constants, suffixed A to D. CipherParams does not override equals, so constants with equal
    * arguments are still distinct objects.
    */
   public static final CipherParams key16Rounds5A = new CipherParams(new Logging(16, 5));
   public static final CipherParams key16Rounds5B = new CipherParams(new Logging(16, 5));
   public static final CipherParams key24Rounds5A = new CipherParams(new Logging(24, 5));
   public static final CipherParams key24Rounds5B = new CipherParams(new Logging(24, 5));
   public static final CipherParams key32Rounds5A = new CipherParams(new Logging(32, 5));
   public static final CipherParams key32Rounds5B = new CipherParams(new Logging(32, 5));
   public static final CipherParams key16Rounds6A = new CipherParams(new Logging(16, 6));
   public static final CipherParams key16Rounds6B = new CipherParams(new Logging(16, 6));
   public static final CipherParams key24Rounds6A = new CipherParams(new Logging(24, 6));
   public static final CipherParams key24Rounds6B = new CipherParams(new Logging(24, 6));
   public static final CipherParams key32Rounds6A = new CipherParams(new Logging(32, 6));
   public static final CipherParams key32Rounds6B = new CipherParams(new Logging(32, 6));
   /**
    * The C and D group repeats the argument pairs of the A and B group above, in the same order,
    * with fresh instances.
    */
   public static final CipherParams key16Rounds5C = new CipherParams(new Logging(16, 5));
   public static final CipherParams key16Rounds5D = new CipherParams(new Logging(16, 5));
   public static final CipherParams key24Rounds5C = new CipherParams(new Logging(24, 5));
   public static final CipherParams key24Rounds5D = new CipherParams(new Logging(24, 5));
   public static final CipherParams key32Rounds5C = new CipherParams(new Logging(32, 5));
   public static final CipherParams key32Rounds5D = new CipherParams(new Logging(32, 5));
   public static final CipherParams key16Rounds6C = new CipherParams(new Logging(16, 6));
   public static final CipherParams key16Rounds6D = new CipherParams(new Logging(16, 6));
   public static final CipherParams key24Rounds6C = new CipherParams(new Logging(24, 6));
   public static final CipherParams key24Rounds6D = new CipherParams(new Logging(24, 6));
   public static final CipherParams key32Rounds6C = new CipherParams(new Logging(32, 6));
   public static final CipherParams key32Rounds6D = new CipherParams(new Logging(32, 6));
   /**
    * Set once in the constructor and never replaced; the constructor does not check it for null.
    */
   public final Logging spec;

   public CipherParams(Logging spec) {
      this.spec = spec;
   }
}
