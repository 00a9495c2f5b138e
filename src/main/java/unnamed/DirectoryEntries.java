package unnamed;

import java.util.List;
import java.util.Set;

/**
 * One folder the directories page lists: its title, what it holds, and its absolute path.
 */
public final class DirectoryEntries {
    public final String title;
    public final String summary;
    public final String path;

    public DirectoryEntries(String title, String summary, String path) {
        this.title = title;
        this.summary = summary;
        this.path = path;
    }

    /**
     * Adds the folder at path to entries unless path is null or blank or already listed; seen
     * holds the paths listed so far.
     */
    public static void addUnique(Set seen, List entries, String title, String summary, String path) {
        if (path == null || path.trim().isEmpty()) {
            return;
        }
        if (seen.add(path)) {
            entries.add(new DirectoryEntries(title, summary, path));
        }
    }
}
