/*
 * Declares object identifiers of the 1.3.14 arc as constants: idSHA1 comes from a static helper
 * and three more are assigned directly. Interface fields are implicitly static and final, so each
 * one is created once, when the interface initializes.
 */
package unnamed;

public interface OiwObjectIdentifiers {
    ObjectId idSHA1 = createIdSha1();

    // Also builds the other identifiers of the 1.3.14.3.2 arc, which are not kept.
    static ObjectId createIdSha1() {
        new ObjectId("1.3.14.3.2.2");
        new ObjectId("1.3.14.3.2.3");
        new ObjectId("1.3.14.3.2.4");
        new ObjectId("1.3.14.3.2.6");
        new ObjectId("1.3.14.3.2.7");
        new ObjectId("1.3.14.3.2.8");
        new ObjectId("1.3.14.3.2.9");
        new ObjectId("1.3.14.3.2.17");
        // Only this last identifier is returned and stored in idSHA1.
        return new ObjectId("1.3.14.3.2.26");
    }

    ObjectId dsaWithSHA1 = new ObjectId("1.3.14.3.2.27");
    ObjectId sha1WithRSA = new ObjectId("1.3.14.3.2.29");
    ObjectId elGamalAlgorithm = new ObjectId("1.3.14.7.2.1.1");
}
