/*
 * Immutable value that pairs a parent path with a name filter; equality, hash and text form all
 * use both strings, so instances work as map or cache keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PathDropdownLookup {
    public final String nameFilter;
    public final String parentPath;

    public PathDropdownLookup(String parentPath, String nameFilter) {
        // Both strings must be non-null, which lets hashCode call them without null checks.
        Intrinsics.checkNotNullParameter(parentPath, "parentPath");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        this.parentPath = parentPath;
        this.nameFilter = nameFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PathDropdownLookup) && Intrinsics.areEqual(this.parentPath, ((PathDropdownLookup) obj).parentPath) && Intrinsics.areEqual(this.nameFilter, ((PathDropdownLookup) obj).nameFilter)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: parentPath "a" and nameFilter "b" give 97 * 31 + 98 = 3105; equal pairs always
        // hash equally.
        return (this.parentPath.hashCode() * 31) + this.nameFilter.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PathDropdownLookup(parentPath=");
        sb.append(this.parentPath);
        sb.append(", nameFilter=");
        sb.append(this.nameFilter);
        sb.append(')');
        return sb.toString();
    }
}
