/*
 * Hands out SHA-2 digests of fixed bit lengths, and in its static block fills a local map that
 * pairs algorithm names with supplier objects built from small integer selectors. The literal
 * names MD5 through SHA-512 come first; after them come the names the digest factories and two
 * Shake instances report.
 */
package unnamed;

import java.util.HashMap;

public abstract class DigestRegistry {

   public static final int DEFAULT_KIND = 0;


   /**
    * Each call builds a fresh VariableDigest from the bit length alone, so callers never share one
    * instance.
    */
   public static VariableDigest sha224Digest() {
      return new VariableDigest(224);
   }

   public static VariableDigest sha256Digest() {
      return new VariableDigest(256);
   }

   public static VariableDigest sha384Digest() {
      return new VariableDigest(384);
   }

   public static VariableDigest sha512Digest() {
      return new VariableDigest(512);
   }

   static {
      HashMap map = new HashMap();
      // The engine objects created between the puts are not stored; only the suppliers enter the
      // map.
      new Md5Engine();
      map.put("MD5", new HashSupplier(0));
      new Sha1Engine();
      map.put("SHA-1", new DigestSupplier(0));
      new Sha224Engine();
      map.put("SHA-224", new CodecConfig(0));
      new Sha256Engine();
      map.put("SHA-256", new ConnectionFactory(0));
      new Sha384Engine();
      map.put("SHA-384", new DigestProvider(0));
      new Sha512Engine();
      map.put("SHA-512", new LockObject(1));
      // These keys come from getAlgorithmName, so if one equals an earlier literal key, HashMap
      // keeps the later supplier and drops the earlier one.
      map.put(sha224Digest().getAlgorithmName(), new HashSupplier(1));
      map.put(sha256Digest().getAlgorithmName(), new DigestSupplier(1));
      map.put(sha384Digest().getAlgorithmName(), new CodecConfig(1));
      map.put(sha512Digest().getAlgorithmName(), new ApiClient2(29));
      map.put((new Shake(128)).getAlgorithmName(), new MiscHelpers2((byte)0, 29));
      map.put((new Shake(256)).getAlgorithmName(), new LockObject(0));
   }
}
