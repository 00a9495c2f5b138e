/*
 * Wraps image bytes as a value with equality, a hash and a text form; the text form always labels
 * the content type image/jpeg.
 */
package unnamed;

import java.util.Arrays;

public final class Picture {

    public final byte[] bytes;

    public Picture(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and a null or non-Picture argument returns
        // false.
        if (this != other) {
            if (other instanceof Picture) {
                var picture = (Picture) other;
                // Compares the array references, not their contents.
                if (this.bytes.equals(picture.bytes)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, multiplies by 31 and subtracts a fixed constant, so arrays
        // with equal contents give equal hashes.
        return Arrays.hashCode(this.bytes) * 31 - 1487394660;
    }

    @Override
    public final String toString() {
        return DescriptorHelper.concat("DeliveredAvatarPicture(bytes=", Arrays.toString(this.bytes), ", contentType=image/jpeg)");
    }
}
