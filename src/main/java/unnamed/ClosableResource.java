/*
 * Declares one close operation that throws no checked exception.
 */
package unnamed;

public interface ClosableResource {
	void close();
}
