package unnamed;

/**
 * The real kotlin.jvm.functions.Function6 under its short name, with invoke named p.
 */
public interface y65 extends kotlin.jvm.functions.Function6 {

    Object p(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return p(p1, p2, p3, p4, p5, p6);
    }
}
