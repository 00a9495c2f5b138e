/*
 * Read-only view of a float offset, a float progress and a visibility flag.
 */
package unnamed;

public interface ViewportState {
    float getOffset();

    float getProgress();

    boolean isVisible();
}
