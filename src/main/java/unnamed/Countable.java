/*
 * Anything that can report a count of itself through count().
 */
package unnamed;

public interface Countable {
   int count();
}
