/*
 * Supplies menu data, plus a delay and frames computed for a given Clock.
 */
package unnamed;

public interface DurationSource {
    TextContextMenuData getMenuData();

    long getDelay(Clock clock);

    Rect2 getFrames(Clock clock);
}
