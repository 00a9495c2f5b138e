/*
 * Declares a factory that builds a KeyedInstance from a given TextAnchor.
 */
package unnamed;

public interface KeyedFactory {
  KeyedInstance create(TextAnchor anchor);
}
