/*
 * Three window size classes, with ordinals Compact 0, Medium 1 and Expanded 2.
 */
package unnamed;

public enum WindowSizeClass {
    Compact,
    Medium,
    Expanded
}
