/*
 * Declares a layer contract built on android.graphics Matrix and Outline. It offers many float
 * getters and setters, long values read by r and w and set by H, q and x, an outline setter g that
 * takes a size, placement through B and u, and A, which draws using a painting context, layout
 * direction, draw scope and block. o defaults to true, and a is fixed to ra9.s2.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface kc5 {
    ra9 a = ra9.s2;

    default boolean o() {
        return true;
    }

    void A(v52 paintingContext, LayoutDirection layoutDirection, ic5 drawScope, rq block);

    void B(long size, int left, int top);

    float C();

    void D(boolean value);

    float E();

    void F(int value);

    void G(float value);

    void H(long value);

    Matrix I();

    void J(float value);

    float K();

    float L();

    void M(float value);

    int N();

    float a();

    void b(float value);

    float c();

    void d(float value);

    void e(float value);

    void f(float value);

    void g(Outline outline, long size);

    void h(int value);

    void i();

    void j(jx0 target);

    int k();

    y91 l();

    void m(float value);

    float n();

    float p();

    void q(long value);

    long r();

    void s(float value);

    void t(y91 filter);

    void u(int left, int top, int right, int bottom);

    float v();

    long w();

    void x(long value);

    void y(float value);

    float z();
}
