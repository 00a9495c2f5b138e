package unnamed;

public final class SeedSecretKey2 extends CipherPayload {
    public final byte[] seedKey;

    public SeedSecretKey2(SeedParams params, byte[] seed) {
        super(params, true); 
        
        // The seed must match the length the parameters expect.
        if (seed.length != params.keyLength) { 
            Logger4.throwInvalid("'seed_sk' has invalid length");
            // If throwInvalid returns, throwing null raises NullPointerException, so a bad length
            // still stops construction.
            throw null;
        }
        
        this.seedKey = ArrayHash.copyOf(seed);
    }
}
