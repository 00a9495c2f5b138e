package unnamed;

/**
 * Parses text starting at an index, within a context, and returns an untyped result.
 */
public interface TokenParser {
    Object parse(Context2 context, CharSequence text, int start);
}
