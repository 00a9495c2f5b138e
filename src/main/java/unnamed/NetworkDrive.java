/*
 * Immutable record of a network drive's connection settings with value semantics. equals and
 * hashCode cover all nine fields in declaration order, and toString prints every field. The extras
 * array is compared and hashed by content, so two drives holding different but equal arrays are
 * equal.
 */
package unnamed;

import java.util.Arrays;

public final class NetworkDrive {
    public final long id;
    public final String name;
    public final String protocol;
    public final String host;
    public final String username;
    public final String password;
    public final String pathSeparator;
    public final long pinned;
    public final byte[] extras;

    /**
     * Parameter order differs from field order: pinned comes second, right after id, though it is
     * the eighth field.
     */
    public NetworkDrive(long id, long pinned, String name, String protocol, String host, String username, String password, String pathSeparator, byte[] extras) {
        this.id = id;
        this.name = name;
        this.protocol = protocol;
        this.host = host;
        this.username = username;
        this.password = password;
        this.pathSeparator = pathSeparator;
        this.pinned = pinned;
        this.extras = extras;
    }

    @Override
    public final String toString() {
        long var1 = this.id;
        String var3 = this.name;
        String var4 = this.protocol;
        String var5 = this.host;
        String var6 = this.username;
        String var7 = this.password;
        String var8 = this.pathSeparator;
        long var9 = this.pinned;
        // Arrays.toString prints the array's contents, or "null" when extras is null.
        String var11 = Arrays.toString(this.extras);
        return "NetworkDrive(id=" + var1 + ", name=" + var3 + ", protocol=" + var4 + ", host=" + var5 + ", username=" + var6 + ", password=" + var7 + ", pathSeparator=" + var8 + ", pinned=" + var9 + ", extras=" + var11 + ")";
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as h * 31 + next. Every String field is dereferenced, so a null
        // name, protocol, host, username, password or pathSeparator throws NullPointerException
        // here, and in equals when it belongs to this instance.
        int var1 = Long.hashCode(this.id);
        var1 = (var1 * 31 + this.name.hashCode()) * 31 + this.protocol.hashCode();
        var1 = ((((var1 * 31 + this.host.hashCode()) * 31 + this.username.hashCode()) * 31 + this.password.hashCode()) * 31 + this.pathSeparator.hashCode()) * 31 + Long.hashCode(this.pinned);
        return var1 * 31 + Arrays.hashCode(this.extras);
    }

    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        } else if (!(var1 instanceof NetworkDrive)) {
            return false;
        } else {
            NetworkDrive var2 = (NetworkDrive)var1;
            if (this.id != var2.id) {
                return false;
            } else if (!this.name.equals(var2.name)) {
                return false;
            } else if (!this.protocol.equals(var2.protocol)) {
                return false;
            } else if (!this.host.equals(var2.host)) {
                return false;
            } else if (!this.username.equals(var2.username)) {
                return false;
            } else if (!this.password.equals(var2.password)) {
                return false;
            } else if (!this.pathSeparator.equals(var2.pathSeparator)) {
                return false;
            } else {
                // pinned is the last scalar compared; extras is then compared element by element
                // by Arrays.equals, which also treats two null arrays as equal.
                return this.pinned != var2.pinned ? false : Arrays.equals(this.extras, var2.extras);
            }
        }
    }
}
