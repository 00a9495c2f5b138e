/*
 * Empty subtype of MarkerBase that adds no members and serves only to tag the types that implement
 * it.
 */
package unnamed;

public interface MarkerInterface extends MarkerBase {
}
