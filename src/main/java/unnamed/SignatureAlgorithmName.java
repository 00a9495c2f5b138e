package unnamed;

/**
 * The name of a signature algorithm with its protocol: delegate is the algorithm name that
 * toString shows.
 */
public class SignatureAlgorithmName {

   public final int kind;
   public Object delegate;

   public SignatureAlgorithmName(String algorithm, String protocol) {
      this.kind = 4;
      // algorithm becomes the delegate that toString shows. protocol is only checked for null.
      this.delegate = ArgumentGuard.requireNonNull(algorithm, "No signature algorithm specified");
      ArgumentGuard.requireNonNull(protocol, "Missing protocol name of the signature algorithm.");
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 4:
         // Produces SimpleName[algorithm].
         return StringHelpers.appendAndBuild(new StringBuilder(this.getClass().getSimpleName()).append("["), (String)this.delegate, "]");
      default:
         return super.toString();
      }
   }
}
