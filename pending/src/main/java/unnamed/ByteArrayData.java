/*
 * Parameter built with false that keeps a byte array obtained through FileNames.cloneBytes.
 */
package unnamed;

public final class ByteArrayData extends AbstractParameter {
    public final byte[] bytes;

    public ByteArrayData(byte[] source) {
        super(false);
        this.bytes = FileNames.cloneBytes(source);
    }
}
