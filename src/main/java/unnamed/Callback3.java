package unnamed;

/**
 * A one-argument function under another name; the same function type as Transformer.
 */
public interface Callback3 extends Transformer, q65 {
    /** The step under the name a lazy list's content (q65) calls. */
    @Override
    default Object h(Object p1) {
        return transform(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return transform(p1);
    }
}
