/*
 * A value wrapper around a byte array. equals and hashCode compare the array contents through
 * Arrays rather than array identity. toString always reports contentType=image/jpeg, which is a
 * constant text and not a stored field.
 */
package unnamed;

import java.util.Arrays;

public final class ProfileAvatarUpload {
    public final byte[] bytes;

    public ProfileAvatarUpload(byte[] bytes) {
        // The array is kept by reference, so equality and hash follow its current contents.
        this.bytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProfileAvatarUpload) {
                var upload = (ProfileAvatarUpload)other;
                byte[] ownBytes = this.bytes;
                byte[] otherBytes = upload.bytes;
                if (Arrays.equals(ownBytes, otherBytes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Equal contents give equal hashes. The hash is the content hash times 31 minus a fixed
        // constant.
        return Arrays.hashCode(this.bytes) * 31 - 1487394660;
    }

    public final String toString() {
        return DescriptorHelper.concat("ProfileAvatarUpload(bytes=", Arrays.toString(this.bytes), ", contentType=image/jpeg)");
    }
}
