/*
 * Supplies a Page on demand through produce.
 */
package unnamed;

public interface ResultProvider {
  Page produce();
}
