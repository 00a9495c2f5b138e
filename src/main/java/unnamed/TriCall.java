package unnamed;

/**
 * The real kotlin.jvm.functions.Function3 under another name, with invoke named call.
 */
public interface TriCall extends kotlin.jvm.functions.Function3 {

    Object call(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }
}
