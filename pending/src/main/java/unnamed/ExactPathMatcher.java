/*
 * Path matcher that accepts a string only when its normalized form equals the stored path;
 * equality and hash code depend on the path alone.
 */
package unnamed;

public final class ExactPathMatcher extends SerialUtils {

    public final String path;

    public ExactPathMatcher(String path) {

        // Throws on a null path at construction, which hashCode relies on when it dereferences the
        // field.
        path.getClass();

        this.path = path;

    }

    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {

            if (obj instanceof ExactPathMatcher) {

                ExactPathMatcher other = (ExactPathMatcher) obj;

                return Equality.nullSafeEquals(this.path, other.path);

            }

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final boolean matches(String str) {

        // Only the argument is normalized here; the stored path is compared as given.
        return Equality.nullSafeEquals(this.path, AppUtilsKt.normalizePath(str));

    }

    @Override
    public final String toString() {
        return DescriptorHelper.concat("Exact(path=", this.path, ")");
    }

}
