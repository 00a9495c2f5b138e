/*
 * Lets an object report a title as a String through title().
 */
package unnamed;

public interface Titled {
    String title();
}
