/*
 * Defines six named parameter sets at 128, 192 and 256 bits, each in an f and an s form, and
 * checks the bit count when one is built.
 */
package unnamed;

public final class AimerParameters {
    public static final AimerParameters params128f = new AimerParameters("aimer128f", 128);
    public static final AimerParameters params192f = new AimerParameters("aimer192f", 192);
    public static final AimerParameters params256f = new AimerParameters("aimer256f", 256);
    public static final AimerParameters params128s = new AimerParameters("aimer128s", 128);
    public static final AimerParameters params192s = new AimerParameters("aimer192s", 192);
    public static final AimerParameters params256s = new AimerParameters("aimer256s", 256);
    public final String name;

    public AimerParameters(String name, int securityParameter) {
        this.name = name;
        // Only 128, 192 and 256 pass; the count is checked but not stored, and any other value
        // goes to Logger4.fail before throw null.
        switch (securityParameter) {
            case 128:
            case 192:
            case 256:
                break;
            default:
                Logger4.fail(ProviderHelpers.concatInt(securityParameter, "unknown security bits: "));
                throw null;
        }
    }
}
