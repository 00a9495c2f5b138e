package unnamed;

/**
 * A bound reference to a one-argument method of receiver. The reference the tree makes is case 8,
 * the trusted fingerprint lookup of the pin store, handed to the device verifier.
 */
public final class BoundFunctionRef implements FingerprintClient {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int caseIndex;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.caseIndex = caseIndex;
    }

    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 8:
                // The pin store's expected fingerprint for a device: the one stored as trusted.
                return TlsPinStore.loadTrustedFingerprint((String) arg);
            default:
                throw new IllegalStateException("unknown reference " + this.name + " " + this.signature);
        }
    }

    @Override
    public final String fetchFingerprint(String id) {
        return (String) invoke(id);
    }
}
