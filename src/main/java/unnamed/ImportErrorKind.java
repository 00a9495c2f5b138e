/*
 * Lists four import failure kinds, and the constants carry no fields or behavior.
 */
package unnamed;

public enum ImportErrorKind {
    Duplicate,
    Unsupported,
    Unreadable,
    InvalidName
}
