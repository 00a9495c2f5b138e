/*
 * Value pairing a permission area with a list of scopes. equals compares the area by identity and
 * the scopes with List.equals, and the hash mixes both, so groups with the same area and equal
 * scope lists match.
 */
package unnamed;

import java.util.List;

public final class McpPermissionGroup {
    public final McpPermissionArea area;
    public final List scopes;

    public McpPermissionGroup(McpPermissionArea area, List scopes) {
        // getClass forces a NullPointerException here if area is null.
        area.getClass();
        this.area = area;
        this.scopes = scopes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof McpPermissionGroup)) {
            return false;
        }
        McpPermissionGroup mcpPermissionGroup = (McpPermissionGroup) obj;
        return this.area == mcpPermissionGroup.area && this.scopes.equals(mcpPermissionGroup.scopes);
    }

    @Override
    public final int hashCode() {
        return this.scopes.hashCode() + (this.area.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "McpPermissionGroup(area=" + this.area + ", scopes=" + this.scopes + ')';
    }
}
