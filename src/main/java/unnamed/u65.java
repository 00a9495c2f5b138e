package unnamed;

/**
 * The real kotlin.jvm.functions.Function2 under its short name, with invoke named q.
 */
public interface u65 extends kotlin.jvm.functions.Function2 {

    Object q(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return q(p1, p2);
    }
}
