/*
 * Read-only SizedContent that reports a fixed width, height, attribute map and Transformer source
 * supplied at construction; clear does nothing.
 */
package unnamed;

import java.util.Map;

public final class SizedState implements SizedContent {
    public final int width;
    public final int height;
    public final Transformer source;
    public final Map attributes;

    public SizedState(int width, int height, Map attributes, Transformer source) {
        this.width = width;
        this.height = height;
        // The map is stored by reference, so later changes made by the caller show through
        // getAttributes.
        this.attributes = attributes;
        this.source = source;
    }

    @Override
    public final Map getAttributes() {
        return this.attributes;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Transformer getSource() {
        return this.source;
    }
}
