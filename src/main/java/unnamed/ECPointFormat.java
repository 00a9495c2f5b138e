/*
 * Lists three elliptic-curve point formats, each tied to the one-byte identifier kept in code,
 * which runs from 0 to 2.
 */
package unnamed;

public enum ECPointFormat {
    /** Uncompressed */
    UNCOMPRESSED((byte) 0),
    /** ansiX962_compressed_prime */
    ANSIX962_COMPRESSED_PRIME((byte) 1),
    /** ansiX962_compressed_char2 */
    ANSIX962_COMPRESSED_CHAR2((byte) 2);

    public final byte code;

    ECPointFormat(byte code) {
        this.code = code;
    }

}
