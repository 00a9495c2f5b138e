/*
 * Lists the four shape kinds: square, circle, rounded square and custom.
 */
package unnamed;

public enum ShapeKind {
    SQUARE,
    CIRCLE,
    ROUNDED_SQUARE,
    CUSTOM;

    ShapeKind() {
    }
}
