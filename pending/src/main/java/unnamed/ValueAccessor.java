/*
 * Reads a value out of an object and writes a value into an AccessTarget.
 */
package unnamed;

public interface ValueAccessor {
    Object get(Object obj);
    void write(AccessTarget target, Object obj);
}
