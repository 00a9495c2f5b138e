package unnamed;

import java.math.BigInteger;
import java.util.Hashtable;

/**
 * Keeps three static lookup tables filled once at class initialization: name to object id, id to
 * name, and id to parameter holder.
 */
public abstract class NamedCurves {
   public static final Hashtable nameToOid;
   public static final Hashtable oidToParams;
   public static final Hashtable oidToName;

   static {
      ls1 sm2Holder = new ls1(10);
      ls1 wapiHolder = new ls1(11);
      nameToOid = new Hashtable<>();
      oidToParams = new Hashtable<>();
      oidToName = new Hashtable<>();
      register("wapip192v1", v75.h, wapiHolder);
      register("wapi192v1", v75.i, wapiHolder);
      register("sm2p256v1", v75.f, sm2Holder);
   }

   public static void register(String name, ObjectId oid, jad params) {
      // The name-to-id key is Xor.c(name), while oidToName stores the name as given, so a name
      // lookup must apply Xor.c the same way.
      nameToOid.put(Xor.c(name), oid);
      oidToName.put(oid, name);
      oidToParams.put(oid, params);
   }

   public static BigInteger hexToBigInteger(String hex) {
      // Signum 1 reads the bytes as a non-negative magnitude whatever the top bit is.
      return new BigInteger(1, HexDecoder.c(hex));
   }
}
