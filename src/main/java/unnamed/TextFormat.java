/*
 * Declares Bold, Italic and Strikethrough, whose ordinals are 0, 1 and 2.
 */
package unnamed;

public enum TextFormat {
    Bold, Italic, Strikethrough;
}
