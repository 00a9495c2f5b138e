package unnamed;

/**
 * Builds the device verifier (kind 24 of SerializerProvider2): the default value of
 * ChallengeVerifier.KEY.
 */
public final class ChallengeVerifierFactory implements ActionCallback {

   public ChallengeVerifierFactory() {
   }

   @Override
   public final Object invoke() {
       return get();
   }

   @Override
   public final Object get() {
            Object scheduler = ChallengeVerifier.Companion;
            TlsPinStore pinStore = TlsPinStore.INSTANCE;
            // The verifier looks up expected fingerprints through
            // TlsPinStore.INSTANCE.expectedFingerprint, taking and returning a String, with
            // SwitchFunction2(10) as its second function.
            BoundFunctionRef fingerprintLookup = new BoundFunctionRef(1, pinStore, TlsPinStore.class, "expectedFingerprint", "expectedFingerprint(Ljava/lang/String;)Ljava/lang/String;", 0, 8);
            SwitchFunction2 fallback = new SwitchFunction2(10);
            return new ChallengeVerifier(fingerprintLookup, fallback);
   }
}
