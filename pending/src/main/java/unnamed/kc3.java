/*
 * A vb3 built with false whose x comes from lb3.a applied to params.c and point.
 */
package unnamed;

public final class kc3 extends vb3 {
    public final ec3 x;

    public kc3(ec3 point, lb3 params) {
        super(false, params);
        x = lb3.a(params.c, point);
    }
}
