package unnamed;

/**
 * A one-argument function under another name; the same function type as Transformer.
 */
public interface Callback3 extends Transformer {
}
