/*
 * Value holder that ties a KeyStore to its IdentityInfo and password. Its equality and hash
 * compare the password by its characters rather than by array identity. equals and hashCode both
 * draw on the same three fields.
 */
package unnamed;

import java.security.KeyStore;
import java.util.Arrays;

public final class CachedIdentity {
    public final KeyStore keyStore;
    public final IdentityInfo info;
    public final char[] password;

    public CachedIdentity(KeyStore keyStore, IdentityInfo info, char[] password) {
        this.keyStore = keyStore;
        this.info = info;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CachedIdentity) {
                CachedIdentity identity = (CachedIdentity) other;
                // Arrays.equals compares password contents; Object.equals on a char[] would
                // compare only references.
                if (this.keyStore.equals(identity.keyStore) && this.info.equals(identity.info) && Arrays.equals(this.password, identity.password)) {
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
        return Arrays.hashCode(this.password) + HashUtils.combine(this.info.key, this.keyStore.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // toString includes every password character, through Arrays.toString.
        String passwordText = Arrays.toString(this.password);
        return DescriptorHelper.appendAndBuild(new StringBuilder("CachedIdentity(keyStore=").append(this.keyStore)
                .append(", info=").append(this.info).append(", password="), passwordText, ")");
    }
}
