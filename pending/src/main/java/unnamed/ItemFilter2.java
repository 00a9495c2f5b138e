/*
 * Single-method test that reports whether a given AbstractDescriptor matches.
 */
package unnamed;

public interface ItemFilter2 {
    boolean matches(AbstractDescriptor descriptor);
}
