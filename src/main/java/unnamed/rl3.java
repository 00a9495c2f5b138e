package unnamed;

/**
 * An encoder of the tree under its short names (the library's Encoder, wrapped; see ValueEncoder).
 */
public interface rl3 extends ValueEncoder {
}
