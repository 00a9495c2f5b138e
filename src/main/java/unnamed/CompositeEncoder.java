package unnamed;

/**
 * A structure encoder of the tree: the library's CompositeEncoder, wrapped
 * (SerialCompositeEncoderAdapter); its members are those of ValueWriter.
 */
public interface CompositeEncoder extends StructureEncoder, jg1, RowWriter {
}
