/*
 * Implements c0a over the unknown-field set of ca5 messages. It merges sets through e0a.k, creates
 * new instances from a default, computes and caches the encoded size, and bases hashing and
 * equality on the unknown fields. The constructor rejects null extensions with a
 * NullPointerException.
 */
package unnamed;

public final class UnknownFieldsSchema implements c0a {
    public final wnc unknownSetOps;
    public final nq3 extensions;
    public final o5 defaultInstance;

    public UnknownFieldsSchema(wnc unknownSetOps, nq3 extensions, o5 defaultInstance) {
        this.unknownSetOps = unknownSetOps;
        extensions.getClass();
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    @Override // unnamed.c0a
    public final void a(Object targetProto, Object sourceProto) {
        // Merges the source's unknown fields into the target through the stored set operations.
        e0a.k(this.unknownSetOps, targetProto, sourceProto);
    }

    @Override // unnamed.c0a
    public final void b(Object proto) {
        this.unknownSetOps.getClass();
        ((ca5) proto).unknownFields.e = false;
        this.extensions.getClass();
        ProviderHelpers.closeIfPresent(proto);
        throw null;
    }

    @Override // unnamed.c0a
    public final boolean c(Object proto) {
        this.extensions.getClass();
        ProviderHelpers.closeIfPresent(proto);
        throw null;
    }

    @Override // unnamed.c0a
    public final Object d() {
        o5 defaultInstance = this.defaultInstance;
        // A ca5 default creates a new instance through s(). Any other default chains d() and then
        // c().
        return defaultInstance instanceof ca5 ? ((ca5) defaultInstance).s() : defaultInstance.d().c();
    }

    @Override // unnamed.c0a
    public final int e(ca5 message) {
        this.unknownSetOps.getClass();
        unc unknownFields = message.unknownFields;
        // A value of -1 means the size has not been computed. Any other value is returned without
        // a rescan, so later changes to the set are not seen unless d is reset to -1.
        int cached = unknownFields.d;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int i2 = 0; i2 < unknownFields.a; i2++) {
            // Shifting right by three drops the low three bits of the stored tag.
            int typeId = unknownFields.b[i2] >>> 3;
            ft0 observer = (ft0) unknownFields.c[i2];
            // Each entry is sized as tag 1 counted twice, for its opening and closing tags, plus
            // tag 2 and the varint of typeId, plus field 3 holding the value.
            int tagsSize = k91.e(1) * 2;
            int typeIdTagSize = k91.e(2);
            int itemSize = k91.f(typeId) + typeIdTagSize + tagsSize;
            size += k91.a(3, observer) + itemSize;
        }
        // Caches the total so later calls return at once.
        unknownFields.d = size;
        return size;
    }

    @Override // unnamed.c0a
    public final void f(Object extensionTable, TaggedHolder out) {
        this.extensions.getClass();
        ProviderHelpers.closeIfPresent(extensionTable);
        throw null;
    }

    @Override // unnamed.c0a
    public final int g(ca5 message) {
        this.unknownSetOps.getClass();
        // Hashing and equality both defer to the unknown-field set, which keeps the two
        // consistent.
        return message.unknownFields.hashCode();
    }

    @Override // unnamed.c0a
    public final void h(Object proto, byte[] data, int offset, int limit, PendingTransfer out) {
        ca5 message = (ca5) proto;
        // Swaps the static unc.f instance for a new set from unc.c(), so that static instance is
        // never written through this message.
        if (message.unknownFields == unc.f) {
            message.unknownFields = unc.c();
        }
        throw HashUtils.m(proto);
    }

    @Override // unnamed.c0a
    public final boolean i(ca5 message, ca5 other) {
        this.unknownSetOps.getClass();
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override // unnamed.c0a
    public final void j(Object proto, s21 reader, lq3 extensionRegistry) {
        this.unknownSetOps.getClass();
        wnc.a(proto);
        this.extensions.getClass();
        proto.getClass();
        throw new ClassCastException();
    }
}
