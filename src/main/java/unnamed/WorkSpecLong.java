package unnamed;

import java.util.Objects;

/**
 * The key of one pending batch file of a task in the task runtime's line cache: the task id, the
 * transfer mode, the kind of entry and the file name.
 */
public final class WorkSpecLong {
    public final long value;
    public final TransferMode mode;
    public final TransferResult result;
    public final String name;

    public WorkSpecLong(long value, TransferMode mode, TransferResult result, String name) {
        this.value = value;
        this.mode = mode;
        this.result = result;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkSpecLong)) {
            return false;
        }
        WorkSpecLong that = (WorkSpecLong) other;
        return this.value == that.value && this.mode == that.mode && this.result == that.result && Objects.equals(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.value);
        hash = hash * 31 + this.mode.hashCode();
        hash = hash * 31 + this.result.hashCode();
        return hash * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "WorkSpecLong(value=" + this.value + ", mode=" + this.mode + ", result=" + this.result + ", name=" + this.name + ")";
    }
}
