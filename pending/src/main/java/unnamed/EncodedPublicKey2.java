package unnamed;

public final class EncodedPublicKey2 extends SchemeKeyParameters {
    public final byte[] encodedKey;

    public EncodedPublicKey2(SchemeParameters params, byte[] encoding) {
        super(params, false);
        // The compressed form stores only the last block plus a 16-byte seed.
        int expectedLen = params.compressed != 0
            ? (params.oilCount + 1) * params.oilCount / 2 * params.entryBytes(params.oilCount) + 16
            : (params.vinegarCount + 1) * params.vinegarCount / 2 * params.entryBytes(params.oilCount)
                + params.entryBytes(params.oilCount) * params.vinegarCount * params.oilCount
                + (params.oilCount + 1) * params.oilCount / 2 * params.entryBytes(params.oilCount);
        
        // Each (n+1)*n/2 term counts upper-triangle entries. It divides exactly because (n+1)*n is
        // even; for example, n=4 gives 10. Any other length fails.
        if (encoding.length == expectedLen) {
            this.encodedKey = FileNames.copyOf(encoding);
        } else {
            Errors.failArgument("public key encoding wrong length for ".concat(params.name));
            throw null;
        }
    }
}
