/*
 * Text drawer that lays each string along a fixed Path on the holder's canvas, with a fill pass, a
 * stroke pass, or both. It then advances x by the fill paint's measured width, so the next string
 * continues along the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public final class TextOnPathDrawer extends TextDrawer {
    public final ResultChannel canvasHolder;
    public final Path textPath;

    public TextOnPathDrawer(ResultChannel canvasHolder, Path textPath, float startOffset) {
        super(canvasHolder, startOffset, 0.0f);
        this.canvasHolder = canvasHolder;
        this.textPath = textPath;
    }

    @Override
    public final void drawText(String text) {
        Canvas canvas = (Canvas) this.canvasHolder.canvas;
        if (this.canvasHolder.isVisible()) {
            if (((RenderState) canvasHolder.state).antiAlias) {
                // The flag named antiAlias selects the fill pass and hinting the stroke pass; both
                // may draw.
                canvas.drawTextOnPath(text, this.textPath, this.x, this.y, ((RenderState) canvasHolder.state).fillPaint);
            }
            if (((RenderState) canvasHolder.state).hinting) {
                canvas.drawTextOnPath(text, this.textPath, this.x, this.y, ((RenderState) canvasHolder.state).strokePaint);
            }
        }
        // This advance runs even when the holder is not visible, so hidden text still takes up
        // room along the path.
        this.x += ((RenderState) canvasHolder.state).fillPaint.measureText(text);
    }
}
