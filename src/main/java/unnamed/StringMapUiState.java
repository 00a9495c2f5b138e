/*
 * UI state holding one LinkedHashMap, with equals, hashCode and toString delegated to the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class StringMapUiState {
    public final LinkedHashMap items;

    public StringMapUiState(LinkedHashMap items) {
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringMapUiState)) {
                return false;
            }
            // Map equality ignores insertion order, so two states with the same entries in
            // different orders are equal even though their toString output lists them differently.
            if (!this.items.equals(((StringMapUiState) obj).items)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public final String toString() {
        return "StringMapUiState(items=" + this.items + ')';
    }
}
