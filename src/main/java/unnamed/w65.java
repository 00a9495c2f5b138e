package unnamed;

/**
 * The real kotlin.jvm.functions.Function4 under its short name, with invoke named n.
 */
public interface w65 extends kotlin.jvm.functions.Function4 {

    Object n(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return n(p1, p2, p3, p4);
    }
}
