/*
 * Adds to qp1 one method, C, taking an sp1 context and a Throwable.
 */
package unnamed;

public interface vp1 extends qp1 {
    void C(sp1 context, Throwable exception) throws Throwable;
}
