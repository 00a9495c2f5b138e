/*
 * Declares the drawing calls a canvas backend must accept: clipping, save and restore, matrix and
 * scale transforms, stroke width, and shapes, paths and images drawn with a paint, plus flush and
 * reset. A static helper clips to a Rect2 through the general clip call.
 */
package unnamed;

public interface CanvasCommands {
    void clipRectWithOp(float left, float top, float right, float bottom, int clipOp);

    void clipPath(DrawPath path);

    void concat(float[] matrix);

    void drawBitmapRegion(CanvasImage imageSource, long x, long y, long size, DrawPaint paint);

    void drawRect(float left, float top, float right, float bottom, DrawPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, DrawPaint paint);

    void drawCircle(float centerX, long centerY, DrawPaint paint);

    void drawPath(DrawPath path, DrawPaint paint);

    void drawLine(long p1, long p2, DrawPaint paint);

    void drawOval(Rect2 rect, DrawPaint paint);

    void drawImage(CanvasImage image, long topLeftOffset, DrawPaint paint);

    void flush();

    void reset();

    void restore();

    void save();

    void scale(float sx, float sy);

    void setStrokeWidth(float width);

    void transform(float m11, float m12, float m13, float m21, float m22, float m23, DrawPaint paint);

    void translate(float x, float y);

    static void clipToRect(CanvasCommands commands, Rect2 rect) {
        // Passes the edges in left, top, right, bottom order with clip operation 1; callers that
        // need another operation call clipRectWithOp directly.
        commands.clipRectWithOp(rect.left, rect.top, rect.right, rect.bottom, 1);
    }
}
