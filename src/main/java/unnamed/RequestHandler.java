package unnamed;

/**
 * Handles a request string with a q65 transformer, taking an ol1 continuation.
 */
public interface RequestHandler {
    Object handle(String str, q65 transformer, ol1 continuation);
}
