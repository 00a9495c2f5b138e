package unnamed;

/**
 * The real kotlin.jvm.functions.Function4 under another name, with invoke named transform.
 */
public interface QuadTransformer extends kotlin.jvm.functions.Function4 {

    Object transform(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return transform(p1, p2, p3, p4);
    }
}
