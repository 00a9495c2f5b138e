/*
 * Immutable triple of LoadState values for refresh, prepend and append. EMPTY and every reset slot
 * use dx6.c. withLoadType resets the slot that matches the load type's ordinal (0 refresh, 1
 * prepend, 2 append) and keeps the other two, through copyKeeping's bit mask.
 */
package unnamed;

public final class LoadStates {
    public static final LoadStates EMPTY;
    public final LoadState append;
    public final LoadState prepend;
    public final LoadState refresh;

    static {
        dx6 notLoading = dx6.c;
        EMPTY = new LoadStates(notLoading, notLoading, notLoading);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    // Keeps the states whose bit is set in mask (1 refresh, 2 prepend, 4 append) and resets the others.
    public static LoadStates copyKeeping(LoadStates states, int mask) {
        LoadState notLoading = dx6.c;
        LoadState refresh = (mask & 1) != 0 ? states.refresh : notLoading;
        LoadState prepend = (mask & 2) != 0 ? states.prepend : notLoading;
        LoadState append = (mask & 4) != 0 ? states.append : notLoading;
        return new LoadStates(refresh, prepend, append);
    }

    /**
     * Example: ordinal 1 gives mask 5, binary 101, which keeps refresh and append and resets
     * prepend. Ordinal 0 gives 6 and resets refresh; ordinal 2 gives 3 and resets append.
     */
    public final LoadStates withLoadType(LoadType loadType) {
        // Null check: a null loadType throws before ordinal is read.
        loadType.getClass();
        int ordinal = loadType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return copyKeeping(this, 5);
            } else if (ordinal == 2) {
                return copyKeeping(this, 3);
            } else {
                // Any ordinal above 2 goes to Unreachable.fail; null is returned only if that call
                // returns.
                Unreachable.fail();
                return null;
            }
        }
        return copyKeeping(this, 6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadStates)) {
            return false;
        }
        LoadStates other = (LoadStates) obj;
        if (this.refresh.equals(other.refresh) && this.prepend.equals(other.prepend) && this.append.equals(other.append)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines refresh, then prepend, then append, with 31 as the multiplier between steps.
        return this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
