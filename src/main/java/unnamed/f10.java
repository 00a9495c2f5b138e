package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * A vector path builder (short name): hands each command on to the real {@link PathBuilder};
 * {@code a} is the path's node list.
 */
public final class f10 {
    public final PathBuilder real;
    public final java.util.List a;

    public f10() {
        this.real = new PathBuilder();
        this.a = this.real.getNodes();
    }

    /** An empty path (the two values are the merged constructor's and select nothing for a path). */
    public f10(int kind, boolean flag) {
        this();
    }

    public void d() {
        this.real.close();
    }

    public void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void g(float x) {
        this.real.horizontalLineTo(x);
    }

    public void h(float dx) {
        this.real.horizontalLineToRelative(dx);
    }

    public void i(float x, float y) {
        this.real.lineTo(x, y);
    }

    public void j(float dx, float dy) {
        this.real.lineToRelative(dx, dy);
    }

    public void k(float x, float y) {
        this.real.moveTo(x, y);
    }

    public void m(float x1, float y1, float x2, float y2) {
        this.real.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void n(float dx1, float dy1, float dx2, float dy2) {
        this.real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void o(float y) {
        this.real.verticalLineTo(y);
    }

    public void p(float dy) {
        this.real.verticalLineToRelative(dy);
    }

    public void moveTo(float x, float y) {
        k(x, y);
    }

    public void lineTo(float x, float y) {
        i(x, y);
    }

    public void close() {
        d();
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        f(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void horizontalLineTo(float x) {
        g(x);
    }

    public void horizontalLineToRelative(float dx) {
        h(dx);
    }

    public void lineToRelative(float dx, float dy) {
        j(dx, dy);
    }

    public void verticalLineTo(float y) {
        o(y);
    }

    public void verticalLineToRelative(float dy) {
        p(dy);
    }
}
