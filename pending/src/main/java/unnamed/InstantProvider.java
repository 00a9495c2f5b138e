/*
 * Lets an object report its value as a TimePoint through one method.
 */
package unnamed;

public interface InstantProvider {

   TimePoint toInstant();
}
