package unnamed;

/**
 * The real kotlin.jvm.functions.Function2 under another name, with invoke named call.
 */
public interface BiCall extends kotlin.jvm.functions.Function2 {

    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
