/*
 * Constants that are filled when the interface is initialised. createRootOid constructs a series
 * of ObjectId values, extending two of them with arcs 1 to 5, and returns KnownOids.ROOT_OID.
 * createAppOids constructs ten ObjectId values and yields true for registered. NAME_OID, TYPE_OID
 * and VALUE_OID are copied directly from KnownOids.
 */
package unnamed;

public interface OidRegistry {
    ObjectId ROOT_OID = createRootOid();
    ObjectId NAME_OID = KnownOids.NAME_OID;
    ObjectId TYPE_OID = KnownOids.TYPE_OID;
    ObjectId VALUE_OID = KnownOids.VALUE_OID;
    /**
     * Interface fields initialise in textual order, so createRootOid runs before createAppOids.
     */
    boolean registered = createAppOids();

    static boolean createAppOids() {
        new ObjectId("2.16.840.1.114027.80.5.1.1");
        new ObjectId("2.16.840.1.114027.80.5.1.2");
        new ObjectId("2.16.840.1.114027.80.5.1.3");
        new ObjectId("2.16.840.1.114027.80.5.1.4");
        new ObjectId("2.16.840.1.114027.80.5.1.5");
        new ObjectId("2.16.840.1.114027.80.5.1.6");
        new ObjectId("2.16.840.1.114027.80.5.1.7");
        new ObjectId("2.16.840.1.114027.80.5.1.8");
        new ObjectId("2.16.840.1.114027.80.5.1.9");
        new ObjectId("2.16.840.1.114027.80.5.1.10");
        return true;
    }

    static ObjectId createRootOid() {
        ObjectId oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.5.3.2");
        oid.appendArc("1");
        oid.appendArc("2");
        oid.appendArc("3");
        oid.appendArc("4");
        oid.appendArc("5");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.3");
        oid.appendArc("1");
        oid.appendArc("2");
        oid.appendArc("3");
        oid.appendArc("4");
        oid.appendArc("5");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.1");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.1");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.2");
        oid = new ObjectId("1.3.6.1.4.1.8301.3.1.3.4.2.3");
        return KnownOids.ROOT_OID;
    }
}
