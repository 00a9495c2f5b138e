/*
 * Maps the len bytes starting at offset in an array to a byte array result.
 */
package unnamed;

public interface ByteTransform {

  byte[] transform(byte[] bytes, int offset, int len);
}
