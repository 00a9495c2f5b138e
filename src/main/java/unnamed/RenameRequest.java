/*
 * Serializable request wrapping one list of rename infos, compared and hashed by that list alone.
 * The mask constructor used when decoding requires bit 1; without it, throwMissingFields reports
 * the gap against RenameRequestSerializer's descriptor. childSerializers holds the serializer for
 * the list, built lazily by SerializerSupplier case 26.
 */
package unnamed;

import java.util.List;

@Serializable2
public final class RenameRequest {
    public static final RenameRequestCompanion Companion = new RenameRequestCompanion();
    public static final LazyValue[] childSerializers;
    public final List renameInfos;

    static {
        SerializerSupplier supplier = new SerializerSupplier(26);
        // The list serializer is created on first access in PUBLICATION mode rather than when the
        // class loads.
        childSerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, supplier)};
    }

    public RenameRequest(int i, List list) {
        if (1 == (i & 1)) {
            this.renameInfos = list;
        } else {
            SerialUtils.throwMissingFields(i, 1, RenameRequestSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException, so the field is never left unset.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameRequest)) {
            return false;
        }
        if (!ColorUtils.nullSafeEquals(this.renameInfos, ((RenameRequest) obj).renameInfos)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.renameInfos.hashCode();
    }

    @Override
    public final String toString() {
        return Hashing.formatWith("RenameRequest(renameInfos=", ")", this.renameInfos);
    }

    public RenameRequest(List list) {
        // Rejects a null list with NullPointerException, which lets hashCode call the list without
        // a check.
        list.getClass();
        this.renameInfos = list;
    }

    public static kotlinx.serialization.KSerializer<RenameRequest> serializer() {
        return (kotlinx.serialization.KSerializer<RenameRequest>) (kotlinx.serialization.KSerializer) RenameRequestSerializer.INSTANCE;
    }
}
