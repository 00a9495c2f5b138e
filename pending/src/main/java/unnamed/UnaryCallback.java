package unnamed;

/**
 * A one-argument function under the name some of its implementations use; it is the same thing
 * as Transformer.
 */
public interface UnaryCallback extends Transformer {
}
