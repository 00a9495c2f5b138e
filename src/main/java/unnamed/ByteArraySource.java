/*
 * Contract for objects that can give their content as a byte array.
 */
package unnamed;

public interface ByteArraySource {
   byte[] toBytes();
}
