/*
 * Wraps one android.graphics.Path and edits it in place: it adds another path, rectangles and
 * rounded rectangles counter-clockwise, combines two paths, sets the fill type and translates.
 * Values made of two floats arrive packed in a long, with x in the high 32 bits and y in the low
 * 32. The bounds RectF, the corner radius array and the Matrix are created on first use and reused
 * by later calls, so each call overwrites what the previous one left there.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public RectF bounds;
    public float[] cornerRadii;
    public Matrix matrix;
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void addPath(PathWrapper target, PathWrapper source) {
        Path path = target.path;
        // The parameter type is fixed, so this check fails only for a null source, which is
        // reported through Nulls.error and leaves the path unchanged.
        if (!(source instanceof PathWrapper)) {
            Nulls.error("Unable to obtain android.graphics.Path");
            return;
        }
        int i = 0;
        // Zero int bits give 0.0f, so the source is added without any offset.
        path.addPath(source.path, Float.intBitsToFloat(i), Float.intBitsToFloat(i));
    }

    public static void addRect(PathWrapper pathWrapper, BoundsRect rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // Any NaN edge is reported through PathUtils2.fail before the rectangle is copied into
        // bounds.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            PathUtils2.fail("Invalid rectangle, make sure no value is NaN");
        }
        RectF rectF = pathWrapper.bounds;
        if (rectF == null) {
            rectF = new RectF();
            pathWrapper.bounds = rectF;
        }
        rectF.set(left, top, right, bottom);
        Path path = pathWrapper.path;
        RectF rectF2 = pathWrapper.bounds;
        rectF2.getClass();
        path.addRect(rectF2, Path.Direction.CCW);
    }

    public static void addRoundRect(PathWrapper pathWrapper, RoundedRectangle roundRect) {
        long topLeft = roundRect.topLeft;
        long topRight = roundRect.topRight;
        long bottomRight = roundRect.bottomRight;
        long bottomLeft = roundRect.bottomLeft;
        RectF rectF = pathWrapper.bounds;
        if (rectF == null) {
            rectF = new RectF();
            pathWrapper.bounds = rectF;
        }
        rectF.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        // The eight radii follow the Path.addRoundRect order: x and y pairs for top-left,
        // top-right, bottom-right and bottom-left, so the slot order matters.
        float[] radii = pathWrapper.cornerRadii;
        if (radii == null) {
            radii = new float[8];
            pathWrapper.cornerRadii = radii;
        }
        // Each corner packs its x and y radius into one long.
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeft & 4294967295L));
        Path path = pathWrapper.path;
        RectF rectF2 = pathWrapper.bounds;
        rectF2.getClass();
        float[] storedRadii = pathWrapper.cornerRadii;
        storedRadii.getClass();
        path.addRoundRect(rectF2, storedRadii, Path.Direction.CCW);
    }

    public final BoundsRect getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        // Reuses the bounds field that addRect and addRoundRect also fill; the returned BoundsRect
        // is built from copied floats, so later calls do not change it.
        this.path.computeBounds(rectF, true);
        return new BoundsRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final boolean op(PathWrapper first, PathWrapper second, int i) {
        Path.Op operOp;
        // Codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE; 3 and
        // any other value fall through to XOR.
        if (i == 0) {
            operOp = Path.Op.DIFFERENCE;
        } else {
            if (i == 1) {
                operOp = Path.Op.INTERSECT;
            } else if (i == 4) {
                operOp = Path.Op.REVERSE_DIFFERENCE;
            } else {
                operOp = i == 2 ? Path.Op.UNION : Path.Op.XOR;
            }
        }
        // A null operand is reported and yields false without touching this path.
        if (!(first instanceof PathWrapper)) {
            Nulls.error("Unable to obtain android.graphics.Path");
            return false;
        }
        Path path = first.path;
        if (!(second instanceof PathWrapper)) {
            Nulls.error("Unable to obtain android.graphics.Path");
            return false;
        }
        // Path.op writes the combined result into this path and returns whether the operation
        // succeeded.
        return this.path.op(path, second.path, operOp);
    }

    public final void reset() {
        this.path.reset();
    }

    public final void rewind() {
        this.path.rewind();
    }

    public final void setFillType(int i) {
        Path.FillType fillType;
        // Only code 1 selects EVEN_ODD; every other value gives WINDING.
        if (i == 1) {
            fillType = Path.FillType.EVEN_ODD;
        } else {
            fillType = Path.FillType.WINDING;
        }
        this.path.setFillType(fillType);
    }

    public final void translate(long offset) {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            this.matrix = new Matrix();
        } else {
            matrix.reset();
        }
        Matrix matrix2 = this.matrix;
        matrix2.getClass();
        // An offset packing 5f in the high bits and 2f in the low bits moves every point of the
        // path by (5, 2).
        matrix2.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        Matrix matrix3 = this.matrix;
        matrix3.getClass();
        this.path.transform(matrix3);
    }
}
