package unnamed;

/**
 * A structure encoder of the tree under its short name (the library's CompositeEncoder, wrapped;
 * see ValueWriter).
 */
public interface jg1 extends ValueWriter {
}
