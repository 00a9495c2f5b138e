package unnamed;

/**
 * A three-argument function: the real kotlin.jvm.functions.Function3 (a content lambda takes its
 * scope, the composer and the changed flags). renderContent is its step under another name.
 */
public interface ContentFunction2 extends kotlin.jvm.functions.Function3 {

    @Override
    Object invoke(Object p1, Object p2, Object p3);

    default Object renderContent(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
