/*
 * Abstract checked exception; callers must catch or declare its subclasses.
 */
package unnamed;

public abstract class CryptoException extends Exception {
}
