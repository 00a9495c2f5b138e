/*
 * Serializable record of one network location entry, built either from decoded input or directly
 * by a caller. The first constructor is the decoding path: a bit mask tells which fields the input
 * held, three of them are required and absent optional ones take defaults. The second constructor
 * stores caller values after null checks and applies no defaults. equals, hashCode and toString
 * cover all eight fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkSnapshotItem {
    /**
     * Companion instance created once when the class is loaded.
     */
    public static final NetworkSnapshotItemCompanion Companion = new NetworkSnapshotItemCompanion();
    public final String name;
    public final String protocol;
    public final String host;
    public final String username;
    public final String encryptedPassword;
    public final String pathSeparator;
    public final boolean pinned;
    public final String encryptedExtras;

    // Deserialization constructor: each bit of seen marks a field that was present.
    public NetworkSnapshotItem(int seen, String name, String protocol, String host, String username, String encryptedPassword, String pathSeparator, boolean pinned, String encryptedExtras) {
        // Bits 0x1, 0x2 and 0x4 stand for name, protocol and host, which are required: seen 0x05
        // lacks protocol, so 5 & 7 gives 5 and the missing-field exception is raised with the
        // serializer's descriptor.
        if ((seen & 7) != 7) {
            SerialUtils.throwMissingFieldException(seen, 7, NetworkSnapshotItemSerializer.INSTANCE.getDescriptor());
            // If the helper ever returns, throw null raises a NullPointerException, so
            // construction never continues with a required field absent.
            throw null;
        }
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        // Optional fields use bits 0x8 to 0x80 in declaration order; seen 0x47 keeps the given
        // name, protocol, host and pinned, while username, encryptedPassword and encryptedExtras
        // become empty and pathSeparator becomes a slash.
        if ((seen & 8) == 0) {
            this.username = "";
        } else {
            this.username = username;
        }
        if ((seen & 0x10) == 0) {
            this.encryptedPassword = "";
        } else {
            this.encryptedPassword = encryptedPassword;
        }
        if ((seen & 0x20) == 0) {
            this.pathSeparator = "/";
        } else {
            this.pathSeparator = pathSeparator;
        }
        if ((seen & 0x40) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen & 0x80) == 0) {
            this.encryptedExtras = "";
            return;
        }
        this.encryptedExtras = encryptedExtras;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkSnapshotItem)) {
            return false;
        }
        NetworkSnapshotItem networkSnapshotItem = (NetworkSnapshotItem)object;
        if (!Equality.nullSafeEquals(this.name, networkSnapshotItem.name)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.protocol, networkSnapshotItem.protocol)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.host, networkSnapshotItem.host)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.username, networkSnapshotItem.username)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.encryptedPassword, networkSnapshotItem.encryptedPassword)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.pathSeparator, networkSnapshotItem.pathSeparator)) {
            return false;
        }
        if (this.pinned != networkSnapshotItem.pinned) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.encryptedExtras, networkSnapshotItem.encryptedExtras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31; encryptedExtras is
        // added last without a further multiply.
        int result = this.name.hashCode() * 31;
        result = HashUtils.hashCombine(this.protocol, result, 31);
        result = HashUtils.hashCombine(this.host, result, 31);
        result = HashUtils.hashCombine(this.username, result, 31);
        result = HashUtils.hashCombine(this.encryptedPassword, result, 31);
        result = HashUtils.hashCombineBoolean(HashUtils.hashCombine(this.pathSeparator, result, 31), 31, this.pinned);
        return this.encryptedExtras.hashCode() + result;
    }

    @Override
    public final String toString() {
        // startBuilder and appendFields take values and labels in output order, each call ending
        // with the label of the field that follows.
        StringBuilder stringBuilder = CursorValues.startBuilder("NetworkSnapshotItem(name=", this.name, ", protocol=", this.protocol, ", host=");
        DescriptorHelper.appendFields(stringBuilder, this.host, ", username=", this.username, ", encryptedPassword=");
        DescriptorHelper.appendFields(stringBuilder, this.encryptedPassword, ", pathSeparator=", this.pathSeparator, ", pinned=");
        stringBuilder.append(this.pinned);
        stringBuilder.append(", encryptedExtras=");
        stringBuilder.append(this.encryptedExtras);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public NetworkSnapshotItem(String name, String protocol, String host, String username, String encryptedPassword, String pathSeparator, boolean pinned, String encryptedExtras) {
        // name, protocol, host, username, encryptedPassword and pathSeparator are null-checked
        // here; unlike the decoding path, no field falls back to a default.
        CursorValues.checkNotNulls(name, protocol, host, username, encryptedPassword);
        pathSeparator.getClass();
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.encryptedPassword = encryptedPassword;
        this.pathSeparator = pathSeparator;
        this.pinned = pinned;
        this.encryptedExtras = encryptedExtras;
    }
}
