package unnamed;

/**
 * A serializer of the tree; it is the library's KSerializer (see e86), so values pass to Json
 * unchanged.
 */
public interface ValueSerializer extends KSerializer {
}
