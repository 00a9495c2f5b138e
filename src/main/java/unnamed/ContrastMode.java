/*
 * Lists six contrast modes in a fixed declaration order, which their ordinals follow.
 */
package unnamed;

public enum ContrastMode {
    DARKER,
    LIGHTER,
    RELATIVE_DARKER,
    RELATIVE_LIGHTER,
    NEARER,
    FARTHER
}
