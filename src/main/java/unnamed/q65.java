package unnamed;

/**
 * The real kotlin.jvm.functions.Function1 under its short name, with invoke named h.
 */
public interface q65 extends kotlin.jvm.functions.Function1 {

    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}
