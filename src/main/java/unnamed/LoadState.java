/*
 * Names three loading phases, Loading, Fallback and Content, with ordinals 0 to 2.
 */
package unnamed;

public enum LoadState {
    Loading,
    Fallback,
    Content
}
