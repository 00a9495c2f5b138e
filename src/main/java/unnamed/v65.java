package unnamed;

/**
 * The real kotlin.jvm.functions.Function3 under its short name, with invoke named e.
 */
public interface v65 extends kotlin.jvm.functions.Function3 {

    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
