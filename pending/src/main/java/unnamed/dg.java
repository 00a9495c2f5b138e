/*
 * Static holders tied to Tink's AES-GCM-SIV key type: zf.C() runs before d, which registers that
 * type URL for nd as symmetric.
 */
package unnamed;

public abstract class dg {
   public static final cz8 a = new cz8(ag.class, nd.class, new vf(4));
   public static final od b = new od(11);
   public static final pe c;
   public static final gn6 d;

   static {
      c = new pe();
      zf.C();
      d = new gn6("type.googleapis.com/google.crypto.tink.AesGcmSivKey", nd.class, r86.SYMMETRIC);
   }
}
