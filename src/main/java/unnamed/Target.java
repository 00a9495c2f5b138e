/*
 * Value type that pairs a drop endpoint with its screen bounds; equality, hash and text all come
 * from these two fields.
 */
package unnamed;

public final class Target {
    public final FileDropEndpoint endpoint;
    public final ScreenBounds bounds;

    public Target(FileDropEndpoint fileDropEndpoint, ScreenBounds screenBounds) {
        this.endpoint = fileDropEndpoint;
        this.bounds = screenBounds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Target)) {
            return false;
        }
        Target target = (Target) other;
        // Both fields must be non-null, here and in hashCode, or a NullPointerException is thrown.
        return this.endpoint.equals(target.endpoint) &&
                this.bounds.equals(target.bounds);
    }

    @Override
    public final int hashCode() {
        int result = this.endpoint.hashCode();
        // For example, an endpoint hash of 2 and a bounds hash of 5 give 2 * 31 + 5 = 67.
        return this.bounds.hashCode() + (result * 31); // 31 * result + bounds.hashCode()
    }

    @Override
    public final String toString() {
        return "Target(endpoint=" + this.endpoint + ", bounds=" + this.bounds + ")";
    }
}
