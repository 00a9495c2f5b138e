/*
 * Three outcomes of a path crossing check: crossed, not crossed, or collapsed.
 */
package unnamed;

public enum PathCrossing {

    CROSSED,
    NOT_CROSSED,
    COLLAPSED;


    PathCrossing() {
    }
}
