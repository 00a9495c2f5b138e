package unnamed;

import java.util.Objects;

/**
 * One share history entry: a file sent to or received from a device. The id is given when the
 * history store saves the entry; a new entry carries 0 and the time it was made.
 */
public final class ShareHistoryEntry {
    public final long id;
    public final String name;
    public final String path;
    public final long size;
    public final boolean directory;
    public final String sourceId;
    public final String sourceName;
    public final Platform sourcePlatform;
    public final String targetId;
    public final String targetName;
    public final Platform targetPlatform;
    public final boolean outgoing;
    public final long time;
    public final SubmissionStatus status;
    public final String note;
    public final String extra;

    public ShareHistoryEntry(long id, String name, String path, long size, boolean directory, String sourceId, String sourceName, Platform sourcePlatform, String targetId, String targetName, Platform targetPlatform, boolean outgoing, long time, SubmissionStatus status, String note, String extra) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.size = size;
        this.directory = directory;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.sourcePlatform = sourcePlatform;
        this.targetId = targetId;
        this.targetName = targetName;
        this.targetPlatform = targetPlatform;
        this.outgoing = outgoing;
        this.time = time;
        this.status = status;
        this.note = note;
        this.extra = extra;
    }

    /** A new entry, made now, that the history store has not saved yet. */
    public ShareHistoryEntry(String name, String path, long size, boolean directory, String sourceId, String sourceName, Platform sourcePlatform, String targetId, String targetName, Platform targetPlatform, boolean outgoing, SubmissionStatus status, String note, String extra) {
        this(0L, name, path, size, directory, sourceId, sourceName, sourcePlatform, targetId, targetName, targetPlatform, outgoing, System.currentTimeMillis(), status, note, extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareHistoryEntry)) {
            return false;
        }
        ShareHistoryEntry that = (ShareHistoryEntry) other;
        return this.id == that.id && Objects.equals(this.name, that.name) && Objects.equals(this.path, that.path) && this.size == that.size
            && this.directory == that.directory && Objects.equals(this.sourceId, that.sourceId) && Objects.equals(this.sourceName, that.sourceName)
            && this.sourcePlatform == that.sourcePlatform && Objects.equals(this.targetId, that.targetId) && Objects.equals(this.targetName, that.targetName)
            && this.targetPlatform == that.targetPlatform && this.outgoing == that.outgoing && this.time == that.time && this.status == that.status
            && Objects.equals(this.note, that.note) && Objects.equals(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.path, this.size, this.directory, this.sourceId, this.sourceName, this.sourcePlatform,
            this.targetId, this.targetName, this.targetPlatform, this.outgoing, this.time, this.status, this.note, this.extra);
    }

    @Override
    public String toString() {
        return "ShareHistoryEntry(id=" + this.id + ", name=" + this.name + ", path=" + this.path + ", size=" + this.size + ", directory=" + this.directory
            + ", sourceId=" + this.sourceId + ", sourceName=" + this.sourceName + ", sourcePlatform=" + this.sourcePlatform + ", targetId=" + this.targetId
            + ", targetName=" + this.targetName + ", targetPlatform=" + this.targetPlatform + ", outgoing=" + this.outgoing + ", time=" + this.time
            + ", status=" + this.status + ", note=" + this.note + ", extra=" + this.extra + ")";
    }
}
