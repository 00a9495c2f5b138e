package unnamed;

import java.util.Map;

/**
 * Equality and hashCode cover all four fields, including verifiedStates.
 */
public final class SyncParticipantScan {
    public final String id;
    public final String label;
    public final SyncDirectoryScan scan;
    public final Map verifiedStates;

    /**
     * id, label and scan must be non-null, because getClass throws otherwise. verifiedStates is
     * not checked here.
     */
    public SyncParticipantScan(String id, String label, SyncDirectoryScan scan, Map verifiedStates) {
        id.getClass();
        label.getClass();
        scan.getClass();
        this.id = id;
        this.label = label;
        this.scan = scan;
        this.verifiedStates = verifiedStates;
    }

    /**
     * Returns a new instance with map as its verified states. map must be non-null, and source is
     * not modified.
     */
    public static SyncParticipantScan withVerifiedStates(SyncParticipantScan source, Map map) {
        String id = source.id;
        String label = source.label;
        SyncDirectoryScan scan = source.scan;
        id.getClass();
        label.getClass();
        scan.getClass();
        map.getClass();
        return new SyncParticipantScan(id, label, scan, map);
    }

    /**
     * Starts with no verified states.
     */
    public SyncParticipantScan(String id, String label, SyncDirectoryScan scan) {
        this(id, label, scan, EmptyMaps.INSTANCE);
    }

    // A verified state is preferred when it matches the scanned state apart from the field cleared by copyWith.
    public final FileState resolveState(String path) {
        path.getClass();
        SyncDirectoryScan scan = this.scan;
        // Looks in entries first and then in occupied. A path found in neither gives null.
        Object entry = scan.entries.get(path);
        if (entry == null) {
            entry = scan.occupied.get(path);
        }
        if (entry != null) {
            FileState retiredState = SharedUtils.toFileState((FileSimpleInfo) entry);
            FileState verifiedState = (FileState) verifiedStates.get(path);
            if (verifiedState != null && FileState.copyWith(verifiedState, "").equals(retiredState)) {
                return verifiedState;
            }
            // A missing or differing verified state falls back to the scanned state.
            return retiredState;
        }
        return null;
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.concat("SyncParticipantScan(id=", id, ", label=", label, ", scan=").append(scan).append(", verifiedStates=").append(verifiedStates).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode();
        result = HashUtils.combineHash(label, result * 31, 31);
        result = (scan.hashCode() + result) * 31;
        return verifiedStates.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncParticipantScan)) {
            return false;
        }
        SyncParticipantScan that = (SyncParticipantScan) other;
        if (!ColorUtils.areEqual(id, that.id)) return false;
        if (!ColorUtils.areEqual(label, that.label)) return false;
        if (!ColorUtils.areEqual(scan, that.scan)) return false;
        if (!ColorUtils.areEqual(verifiedStates, that.verifiedStates)) return false;
        return true;
    }
}
