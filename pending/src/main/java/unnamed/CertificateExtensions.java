/*
 * Keeps certificate extensions in a table keyed by object identifier, with a separate vector that
 * fixes their order, and turns them into a CertExtensionSet. buildExtensions walks extensionOrder,
 * looks up each identifier in extensionsByOid and copies the results into a new set with its own
 * table and vector. putExtension replaces an extension only when its identifier is already a key
 * in the table.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

public final class CertificateExtensions {
    public final Hashtable extensionsByOid = new Hashtable();
    /**
     * Sets the order in which buildExtensions emits extensions; putExtension never changes it, so
     * a replaced entry keeps its place.
     */
    public final Vector extensionOrder = new Vector();

    // Builds a fixed set of extension identifiers; the set itself is not kept
    static {
        HashSet hashSet = new HashSet();
        hashSet.add(CertExtension.FIRST_LISTED);
        hashSet.add(CertExtension.SECOND_LISTED);
        hashSet.add(CertExtension.THIRD_LISTED);
        hashSet.add(CertExtension.FOURTH_LISTED);
        Collections.unmodifiableSet(hashSet);
    }

    public final CertExtensionSet buildExtensions() {
        Vector vector = this.extensionOrder;
        CertExtension[] extensions = new CertExtension[vector.size()];
        // The array follows extensionOrder rather than the table's own iteration order.
        for (int i = 0; i != vector.size(); i++) {
            extensions[i] = (CertExtension) this.extensionsByOid.get(vector.elementAt(i));
        }
        CertExtensionSet extensionSet = new CertExtensionSet();
        extensionSet.byOid = new Hashtable();
        extensionSet.order = new Vector();
        int length = extensions.length;
        // With no extensions the set is not returned; Logger4.fail receives the message instead.
        if (length != 0) {
            for (int i2 = 0; i2 != length; i2++) {
                CertExtension extension = extensions[i2];
                extensionSet.order.addElement(extension.oid);
                extensionSet.byOid.put(extension.oid, extension);
            }
            return extensionSet;
        }
        Logger4.fail("extension array cannot be null or empty");
        return null;
    }

    public final void putExtension(ObjectId objectIdentifier, boolean critical, EncodableValue value) {
        Object obj = CertExtension.THIRD_LISTED;
        Object obj2 = OctetValue.DEFAULT;
        // The value is DER-encoded and the bytes are wrapped in an OctetValue, so the stored
        // extension holds encoded bytes rather than the original object.
        byte[] bArr = value.toPrimitive().encoded("DER");
        OctetValue octets = new OctetValue(bArr);
        CertExtension extension = new CertExtension();
        extension.oid = objectIdentifier;
        extension.critical = critical;
        extension.value = octets;
        Hashtable hashtable = this.extensionsByOid;
        // Only identifiers already present are replaced; an unknown identifier goes to
        // Logger4.fail and nothing is stored.
        if (hashtable.containsKey(objectIdentifier)) {
            hashtable.put(objectIdentifier, extension);
            return;
        }
        Logger4.fail(CursorValues.concat("extension ", objectIdentifier, " not present"));
    }
}
