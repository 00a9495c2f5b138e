/*
 * Exposes a text label and an untyped value through two accessor methods.
 */
package unnamed;

public interface Labeled {

   String label();

   Object value();
}
