package unnamed;

/**
 * The real kotlin.jvm.functions.Function5 under its short name, with invoke named r.
 */
public interface x65 extends kotlin.jvm.functions.Function5 {

    Object r(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return r(p1, p2, p3, p4, p5);
    }
}
