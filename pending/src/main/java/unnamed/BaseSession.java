/*
 * Abstract session type that joins AbstractSession with the CryptoProvider interface and adds no
 * members of its own.
 */
package unnamed;

public abstract class BaseSession extends AbstractSession implements CryptoProvider {
}
