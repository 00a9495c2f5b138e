package unnamed;

/**
 * An encoder of the tree: the library's Encoder, wrapped (SerialEncoderAdapter); its members are
 * those of ValueEncoder.
 */
public interface Encoder extends rl3 {
}
