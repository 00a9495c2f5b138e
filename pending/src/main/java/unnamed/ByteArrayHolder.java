/*
 * Mutable holder that exposes a public byte array as a BytesProvider.
 */
package unnamed;

public final class ByteArrayHolder implements BytesProvider {
    public byte[] bytes;
}
