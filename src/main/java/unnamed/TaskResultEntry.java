package unnamed;

/** One line of a task's results: a key unique in the list, its text and the group it belongs to. */
public final class TaskResultEntry {
    public final String key;
    public final String text;
    public final String group;

    public TaskResultEntry(String key, String text, String group) {
        this.key = key;
        this.text = text;
        this.group = group;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskResultEntry)) {
            return false;
        }
        TaskResultEntry other = (TaskResultEntry) obj;
        return this.key.equals(other.key) && this.text.equals(other.text) && this.group.equals(other.group);
    }

    @Override
    public int hashCode() {
        return (this.key.hashCode() * 31 + this.text.hashCode()) * 31 + this.group.hashCode();
    }
}
