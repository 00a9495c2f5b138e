package unnamed;

/**
 * A decoder of the tree: the library's Decoder, wrapped (SerialDecoderAdapter); its members are
 * those of ValueDecoder.
 */
public interface Decoder extends Decoder2, sz1 {
}
