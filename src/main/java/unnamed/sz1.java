package unnamed;

/**
 * A decoder of the tree under its short name (the library's Decoder, wrapped; see ValueDecoder).
 */
public interface sz1 extends ValueDecoder {
}
