package unnamed;

/**
 * A decoder of the tree (the library's Decoder, wrapped; see ValueDecoder).
 */
public interface Decoder2 extends ValueDecoder {
}
