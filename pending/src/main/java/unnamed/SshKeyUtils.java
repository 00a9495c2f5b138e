/*
 * Keeps the process-wide registry that maps SSH key-type names and Java key classes to public-key
 * decoders, plus helpers that name a key's SSH type and compare EC public keys. The static
 * initialiser fixes a few constants, builds the alias table for RSA SHA-2 signature names, and
 * registers the built-in decoders. It adds the Ed25519 and EdDSA decoders according to what
 * ProviderProbe reports. registerDecoder fills both lookup maps, each under its own lock, and can
 * be called later to add or replace decoders.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.file.attribute.PosixFilePermission;
import java.security.Key;
import java.security.interfaces.DSAKey;
import java.security.interfaces.ECKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.ECParameterSpec;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SshKeyUtils {
   public static final BigInteger RSA_PUBLIC_EXPONENT;
   public static final HashAlgorithm DEFAULT_HASH;
   public static final AtomicReference providerRef;
   /**
    * Lookups ignore case, so "SSH-RSA" and "ssh-rsa" find the same decoder.
    */
   public static final TreeMap decodersByKeyType;
   /**
    * Keyed by both the public and the private key class of each decoder, kept in insertion order.
    */
   public static final LinkedHashMap decodersByClass;
   /**
    * Case-insensitive map from the RSA SHA-2 signature names, plain and certificate, to the
    * ssh-rsa name they share.
    */
   public static final NavigableMap keyTypeAliases;

   static {
      RSA_PUBLIC_EXPONENT = BigInteger.valueOf(65537L);
      Collections.unmodifiableSet(EnumSet.of(PosixFilePermission.GROUP_READ,
            new PosixFilePermission[]{PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_EXECUTE,
            PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE, PosixFilePermission.OTHERS_EXECUTE}));
      DEFAULT_HASH = HashAlgorithm.sha256;
      providerRef = new AtomicReference();
      Comparator comparator = String.CASE_INSENSITIVE_ORDER;
      decodersByKeyType = new TreeMap(comparator);
      decodersByClass = new LinkedHashMap();
      Objects.requireNonNull(comparator, "No comparator provided");
      TreeMap aliases = new TreeMap(comparator);
      MapSupplier aliasWriter = new MapSupplier(aliases, 1);
      aliasWriter.putOrRemove("rsa-sha2-256", "ssh-rsa");
      aliasWriter.putOrRemove("rsa-sha2-512", "ssh-rsa");
      aliasWriter.putOrRemove("rsa-sha2-256-cert-v01@openssh.com", "ssh-rsa-cert-v01@openssh.com");
      aliasWriter.putOrRemove("rsa-sha2-512-cert-v01@openssh.com", "ssh-rsa-cert-v01@openssh.com");
      keyTypeAliases = (NavigableMap) aliases;
      LinkedHashMap certificateTypes = new LinkedHashMap();
      MapSupplier certificateWriter = new MapSupplier(certificateTypes, 0);
      certificateWriter.putOrRemove("rsa-sha2-256-cert-v01@openssh.com", "rsa-sha2-256");
      certificateWriter.putOrRemove("rsa-sha2-512-cert-v01@openssh.com", "rsa-sha2-512");
      certificateWriter.putOrRemove("ssh-rsa-cert-v01@openssh.com", "ssh-rsa");
      certificateWriter.putOrRemove("ssh-dss-cert-v01@openssh.com", "ssh-dss");
      certificateWriter.putOrRemove("ssh-ed25519-cert-v01@openssh.com", "ssh-ed25519");
      certificateWriter.putOrRemove("ecdsa-sha2-nistp256-cert-v01@openssh.com", EcdsaCurveNames.NISTP256);
      certificateWriter.putOrRemove("ecdsa-sha2-nistp384-cert-v01@openssh.com", EcdsaCurveNames.NISTP384);
      certificateWriter.putOrRemove("ecdsa-sha2-nistp521-cert-v01@openssh.com", EcdsaCurveNames.NISTP521);
      // Each registration overwrites earlier entries for the same class or key type. When two
      // decoders claim the same name, the one registered later in this sequence is the one found.
      SshKeyUtils.registerDecoder(RsaKeyDecoder.INSTANCE);
      SshKeyUtils.registerDecoder(DsaKeyDecoder.INSTANCE);
      SshKeyUtils.registerDecoder(EcdsaKeyDecoder.INSTANCE);
      if(ProviderProbe.isProviderAvailable()) {
         SshKeyUtils.registerDecoder(Ed25519KeyDecoder.INSTANCE);
      }

      // When EdDSA is supported, only the builtin decoder is added. Otherwise the provider decoder
      // is added if the provider is present, and isEdDsaSupported is asked again before the
      // builtin one is added.
      if(!ProviderProbe.isEdDsaSupported()) {
         if(ProviderProbe.isProviderAvailable()) {
            SshKeyUtils.registerDecoder(EdDsaProviderDecoder.INSTANCE);
         }

         if(ProviderProbe.isEdDsaSupported()) {
            SshKeyUtils.registerDecoder(EdDsaBuiltinDecoder.INSTANCE);
         }
      }
      else {
         SshKeyUtils.registerDecoder(EdDsaBuiltinDecoder.INSTANCE);
      }
   }

   public static boolean ecPublicKeysEqual(ECPublicKey k1, ECPublicKey k2) {
      if(Objects.equals(k1, k2)) {
         return true;
      }

      // Keys that are not equal as objects still match when both are non-null and share the same
      // point W. Their parameter specs must then be equal, or agree one by one on order, cofactor,
      // generator and curve.
      if(k1 != null && k2 != null && Objects.equals(k1.getW(), k2.getW())) {
         ECParameterSpec params1 = k1.getParams();
         ECParameterSpec params2 = k2.getParams();
         if(Objects.equals(params1, params2) || params1 != null && params2 != null
               && Objects.equals(params1.getOrder(), params2.getOrder())
               && params1.getCofactor() == params2.getCofactor()
               && Objects.equals(params1.getGenerator(), params2.getGenerator())
               && Objects.equals(params1.getCurve(), params2.getCurve())) {
            return true;
         }
      }

      return false;
   }

   public static String getKeyType(Key key) {
      if(key != null) {
         // zua keys are tested first, so their own name wins even if they also implement one of
         // the standard interfaces below.
         if((key instanceof zua)) {
            return (((zua)key)).m();
         }

         if((key instanceof DSAKey)) {
            return "ssh-dss";
         }

         if((key instanceof RSAKey)) {
            return "ssh-rsa";
         }

         if((key instanceof ECKey)) {
            // An EC key whose parameters match no known curve falls through to null. The EdDSA and
            // Ed25519 algorithm-name checks apply only to keys that are not ECKey.
            EcCurveInfo curve = EcCurveInfo.fromParams((((ECKey)key)).getParams());
            if(curve != null) {
               return curve.sshName;
            }
         }
         else if(!"EdDSA".equalsIgnoreCase(key.getAlgorithm())) {
            if("Ed25519".equalsIgnoreCase(key.getAlgorithm())) {
               return "ssh-ed25519";
            }
         }
         else {
            return "ssh-ed25519";
         }
      }

      // Also reached for a null key and for any unrecognised algorithm.
      return null;
   }

   public static void registerDecoder(AbstractPublicKeyProvider decoder) {
      Objects.requireNonNull(decoder, "No decoder specified");
      Class publicKeyType = decoder.publicKeyType;
      Objects.requireNonNull(publicKeyType, "No public key type declared");
      Class privateKeyType = decoder.privateKeyType;
      Objects.requireNonNull(privateKeyType, "No private key type declared");
      // The class entries are written before the key types are validated. An empty type list or a
      // blank type therefore throws after the class map, and any earlier types, have already been
      // updated.
      Map byClass = SshKeyUtils.decodersByClass;
      synchronized (byClass) {
         byClass.put(publicKeyType, decoder);
         byClass.put(privateKeyType, decoder);
      }

      Collection keyTypes = decoder.supportedKeyTypes;
      FocusUtils.requireNonEmptyCollection(keyTypes, "No supported key types");
      for (String keyType : (Collection<String>) keyTypes) {
         // Names are trimmed before use, so " ssh-rsa " registers as ssh-rsa.
         String trimmed = FocusUtils.requireNonBlankTrimmed(keyType, "No key type specified");
         TreeMap byType = SshKeyUtils.decodersByKeyType;
         synchronized (byType) {
            byType.put(trimmed, decoder);
         }
      }
   }
}
