/*
 * Computes a long offset from a layout context and a space length.
 */
package unnamed;

public interface PositionProvider {
    long getOffset(LayoutContext layoutContext, int spaceLength);
}
