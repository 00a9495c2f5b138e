package unnamed;

/**
 * A structure encoder of the tree (the library's CompositeEncoder, wrapped); its members are those
 * of ValueWriter.
 */
public interface StructureEncoder extends ValueWriter {
}
