/*
 * Single-method callback that maps a Resolvable input to a result object.
 */
package unnamed;

public interface Resolver {
    Object resolve(Resolvable input);
}
