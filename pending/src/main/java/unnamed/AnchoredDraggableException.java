/*
 * Builds one fixed diagnostic message from the two lookahead flags, the anchor set and the target
 * value, and returns it from getMessage.
 */
package unnamed;

/**
 * Thrown when an AnchoredDraggableState was not initialized correctly.
 */
public final class AnchoredDraggableException extends Throwable {
    public final String message;

    public AnchoredDraggableException(boolean z, boolean z2, AnchorSet anchorsSet, Object obj) {
        // String concatenation writes a null anchor set or target value as "null" and does not
        // fail.
        message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + z + ",didLookahead=" + z2 + ",anchors=" + anchorsSet + ",targetValue=" + obj;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
