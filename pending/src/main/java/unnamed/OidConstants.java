package unnamed;

/**
 * Each constant is created once, when the interface is first initialized, in declaration order.
 */
public interface OidConstants {

    static final OidValue oidFirst = new OidValue("1.2.410.200004.1.4");
    static final OidValue oidSecond = new OidValue("1.2.410.200004.1.7");
    static final OidValue oidThird = createOidThird();

    // The first identifier is built and discarded; only the second is returned.
    static OidValue createOidThird() {
        OidValue o1 = new OidValue("1.2.410.200004.1.15");
        OidValue o2 = new OidValue("1.2.410.200004.7.1.1.1");
        return o2;
    }
}
