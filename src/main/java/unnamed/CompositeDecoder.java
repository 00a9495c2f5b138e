package unnamed;

/**
 * A structure decoder of the tree: the library's CompositeDecoder, wrapped
 * (SerialCompositeDecoderAdapter); its members are those of RowReader.
 */
public interface CompositeDecoder extends RowReader, ig1 {
}
