/*
 * Two-argument callable whose invoke returns an Object.
 */
package unnamed;

public interface SuspendBiFunction extends c75 {
    Object invoke(Object p1, Object p2);
}
