/*
 * Holds one object identifier, policyOid, set once at interface initialization from
 * createPolicyOid's return value.
 */
package unnamed;

public interface PolicyOids {
    ObjectId policyOid = createPolicyOid();

    // Only the last identifier is kept
    static ObjectId createPolicyOid() {
        new ObjectId("1.2.410.200004.1.4");
        new ObjectId("1.2.410.200004.1.7");
        new ObjectId("1.2.410.200004.1.15");
        return new ObjectId("1.2.410.200004.7.1.1.1");
    }
}
