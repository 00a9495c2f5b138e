package unnamed;

/**
 * Ten constants, AGREEMENT through ANY, naming cryptographic usage kinds.
 */
public enum CryptoUsage
{
    AGREEMENT,
    ENCRYPTION,
    DECRYPTION,
    KEYGEN,
    SIGNING,
    VERIFYING,
    AUTHENTICATION,
    VERIFICATION,
    PRF,
    ANY;
}
