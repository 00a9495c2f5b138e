/*
 * Four path kinds whose ordinals run 0 to 3 in declared order.
 */
package unnamed;

public enum PathKind2 {
    NONE,
    LINK,
    DEVICE,
    SYSTEM;

    PathKind2() {
    }
}
