/*
 * Fills rectangles on a canvas holder that is created on first use at the drawer's fixed width and
 * height. The fillRect method goes through getHolder, so no setup call is needed before drawing.
 * The static block builds an array of the names of the Bitmap.CompressFormat values taken from
 * v59.a.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Draws filled rectangles on a lazily created canvas holder.
 */
public final class CanvasDrawer {

    static {
        sn3 formats = v59.a;
        ArrayList names = new ArrayList<>(p91.t(formats, 10));
        i5 iterator = new i5(0, formats);
        while (iterator.hasNext()) {
            names.add(((Bitmap.CompressFormat) iterator.next()).name());
        }
        String[] formatNames = (String[]) names.toArray(new String[0]);
    }

    public final int width;
    public final int height;
    public TypedHolder holder;

    public CanvasDrawer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The width and height arguments are extents, not edges: left 10 and width 5 give a right edge
     * of 15. The paint is a solid fill in the given color, with stroke width 0.0.
     */
    public final void fillRect(int left, int top, int width, int height, int color) {
        final TypedHolder canvasHolder = getHolder();
        ((Canvas) canvasHolder.canvas).drawRect(new Rect(left, top, width + left, height + top), canvasHolder.createPaint(color, Paint.Style.FILL, 0.0));
    }

    /**
     * The first call creates the holder at the drawer's size and stores it. Every later call
     * returns that same instance, so all fills land on one canvas.
     */
    public final TypedHolder getHolder() {
        TypedHolder current = this.holder;
        if(current == null) {
            TypedHolder created = new TypedHolder(this.width, this.height);
            this.holder = created;
            return created;
        }
        return current;
    }
}
