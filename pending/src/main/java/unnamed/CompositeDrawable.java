/*
 * Draws a list of BaseDrawable children in index order under one shared Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * Draws each child with this node's own [matrix]; the matrix passed in is not used.
 */
public final class CompositeDrawable extends BaseDrawable {
    public final ArrayList children;
    public final Matrix matrix;

    /**
     * The list is kept, not copied, so later edits to it change what draw visits.
     */
    public CompositeDrawable(ArrayList children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix parentCtm, DrawState state, int clipPathOffset, Canvas canvas) {
        ArrayList children = this.children;
        // Size is read once, so removing children mid-draw makes get throw, and any element that
        // is not a BaseDrawable fails the cast.
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object element = children.get(index);
            index++;
            ((BaseDrawable) element).draw(this.matrix, state, clipPathOffset, canvas);
        }
    }
}
