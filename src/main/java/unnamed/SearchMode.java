/*
 * Two search modes, Text and Regex, with ordinals 0 and 1.
 */
package unnamed;

public enum SearchMode {
    Text,
    Regex
}
