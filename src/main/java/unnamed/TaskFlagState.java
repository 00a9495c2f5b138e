package unnamed;

import java.util.Map;

/**
 * Which failed tasks can be run again: the tasks the flags were worked out for, by id, and the
 * flag of each id.
 */
public final class TaskFlagState {
    public final Map items;
    public final Map flagsById;
    /** The flags, under the name the loader reads. */
    public final Map results;

    public TaskFlagState(Map items, Map flagsById) {
        this.items = items;
        this.flagsById = flagsById;
        this.results = flagsById;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskFlagState)) {
            return false;
        }
        TaskFlagState other = (TaskFlagState) obj;
        return this.items.equals(other.items) && this.flagsById.equals(other.flagsById);
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() * 31 + this.flagsById.hashCode();
    }
}
