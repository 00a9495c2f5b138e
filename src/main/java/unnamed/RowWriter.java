package unnamed;

/**
 * A structure encoder of the tree (the library's CompositeEncoder, wrapped; see ValueWriter).
 */
public interface RowWriter extends ValueWriter {
}
