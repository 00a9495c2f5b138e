package unnamed;

/**
 * A one-argument function under the name some of its implementations use; it is the same thing
 * as Transformer. Implementations name the step either invoke or transform; each name hands on to
 * the other.
 */
public interface UnaryCallback extends Transformer {

    default Object invoke(Object value) {
        return transform(value);
    }

    @Override
    default Object transform(Object value) {
        return invoke(value);
    }
}
