/*
 * Groups queue entries into directories, empty files and files, and derives a category map, a
 * total count and the byte total of file copies. totalCount and fileCopyBytes are computed once in
 * the constructor from the lists as passed. equals and hashCode look only at the three lists.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskRuntimeQueueEntriesByCategory {
    public final List directories;
    public final List emptyFiles;
    public final List files;
    public final LinkedHashMap entriesByCategory;
    public final int totalCount;
    public final long fileCopyBytes;

    public TaskRuntimeQueueEntriesByCategory(List directories, List emptyFiles, List files) {
        this.directories = directories;
        this.emptyFiles = emptyFiles;
        this.files = files;
        // The linked map keeps the order directories, empty files, files when iterated.
        this.entriesByCategory = MapsKt.linkedMapOf(new Pair[]{new Pair(TransferResult.DIRECTORIES, directories), new Pair(TransferResult.EMPTY_FILES, emptyFiles), new Pair(TransferResult.FILES, files)});
        int size = directories.size() + emptyFiles.size();
        this.totalCount = files.size() + size;
        ArrayList fileCopies = new ArrayList();
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Only entries in files whose kind is FILE_COPY count toward the byte total;
            // directories and empty files never do.
            if (((Input) entry).kind == OperationKind.FILE_COPY) {
                fileCopies.add(entry);
            }
        }
        Iterator copyIterator = fileCopies.iterator();
        long total = 0;
        while (copyIterator.hasNext()) {
            long bytes = ((Input) copyIterator.next()).bytes;
            // Negative sizes count as zero, so FILE_COPY sizes 100, -1 and 50 give 150.
            if (bytes < 0) {
                bytes = 0;
            }
            total += bytes;
        }
        this.fileCopyBytes = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskRuntimeQueueEntriesByCategory)) {
            return false;
        }
        TaskRuntimeQueueEntriesByCategory other = (TaskRuntimeQueueEntriesByCategory) obj;
        if (!Equality.nullSafeEquals(this.directories, other.directories) || !Equality.nullSafeEquals(this.emptyFiles, other.emptyFiles) || !Equality.nullSafeEquals(this.files, other.files)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.files.hashCode() + HashUtils.combineHash(this.directories.hashCode() * 31, 31, this.emptyFiles);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TaskRuntimeQueueEntriesByCategory(directories=");
        builder.append(this.directories);
        builder.append(", emptyFiles=");
        builder.append(this.emptyFiles);
        builder.append(", files=");
        return HashUtils.finishList(builder, this.files, ")");
    }

    /**
     * Each mask bit swaps one list for EmptyItems.INSTANCE: bit 1 directories, bit 2 empty files,
     * bit 4 files. For example, mask 5 keeps only the given emptyFiles.
     */
    public TaskRuntimeQueueEntriesByCategory(int mask, ArrayList directories, List emptyFiles, List files) {
        this((mask & 1) != 0 ? EmptyItems.INSTANCE : directories, (List) ((mask & 2) != 0 ? EmptyItems.INSTANCE : emptyFiles), (List) ((mask & 4) != 0 ? EmptyItems.INSTANCE : files));
    }
}
