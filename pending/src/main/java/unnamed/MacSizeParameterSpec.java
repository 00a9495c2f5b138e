package unnamed;

import java.security.spec.AlgorithmParameterSpec;

public final class MacSizeParameterSpec implements AlgorithmParameterSpec {

    public final int macSizeInBits;
    public final byte[] key;

    /**
     * Prepares a parameter spec for a MAC.
     *
     * @param macSizeInBits the size of the mac in bits.
     * @param key           the key for the mac, or null for an empty one.
     */
    public MacSizeParameterSpec(int macSizeInBits, byte[] key) {
        // A nonzero value in the low three bits means the size is not a multiple of 8. For
        // example, 100 fails and 128 passes.
        if ((macSizeInBits & 0x07) != 0) {
            Logger4.throwIllegalArgument("macSizeInBits must be a multiple of 8");
            throw null;
        }
        // Zero and negative multiples of 8 pass the first check, so they are rejected here.
        if (macSizeInBits <= 0) {
            Logger4.throwIllegalArgument("macSizeInBits must be positive");
            throw null;
        }
        this.macSizeInBits = macSizeInBits;
        // A null key becomes an empty array, so key is never null.
        this.key = key == null ? new byte[0] : ArrayHash.copyOf(key);
    }

}
