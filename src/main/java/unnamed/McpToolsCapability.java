/*
 * Serializable capability that says whether the tool list can change. The flag defaults to false,
 * and equality, hashing and the string form use only this flag.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class McpToolsCapability {

    public static final EntityCompanion Companion;
    public final boolean listChanged;

    static {
        Companion = new EntityCompanion();
    }

    public McpToolsCapability() {
        this.listChanged = false;
    }

    /**
     * Takes a presence mask. When bit 0x1 is clear the passed flag is ignored and false is stored,
     * so mask 0 with true still gives false.
     */
    public McpToolsCapability(final int n, final boolean listChanged) {
        if ((n & 0x1) == 0x0) {
            this.listChanged = false;
        }
        else {
            this.listChanged = listChanged;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof McpToolsCapability)) {
            return false;
        }
        final boolean a = this.listChanged;
        final boolean a2 = ((McpToolsCapability)o).listChanged;
        return a == a2;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.listChanged);
    }

    @Override
    public final String toString() {
        return "McpToolsCapability(listChanged=" + this.listChanged + ")";
    }
}
