/*
 * Supplies an EncodedPrimitive on each call to its single method.
 */
package unnamed;

public interface Provider {

   EncodedPrimitive get();
}
