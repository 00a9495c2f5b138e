/*
 * Fixed parameter sets for three HQC security levels, each holding a name, a public key length and
 * a ciphertext length.
 */
package unnamed;

public final class HqcParameters implements StyleSource {
    public static final HqcParameters Hqc128 = new HqcParameters("hqc-128", 17_669, 2_241, 2_321);
    public static final HqcParameters Hqc192 = new HqcParameters("hqc-192", 35_851, 4_514, 4_602);
    public static final HqcParameters Hqc256 = new HqcParameters("hqc-256", 57_637, 7_237, 7_333);

    public final String name;
    public final int publicKeyLength;
    public final int ciphertextLength;

    /**
     * q is not stored anywhere; all three constants pass nonzero values for it, so class
     * initialization succeeds.
     */
    public HqcParameters(String name, int q, int publicKeyLength, int ciphertextLength) {
        this.name = name;
        this.publicKeyLength = publicKeyLength;
        this.ciphertextLength = ciphertextLength;
        // Result is not kept; the division still fails for q == 0.
        int scaled = 16_777_216 / q;
    }
}
