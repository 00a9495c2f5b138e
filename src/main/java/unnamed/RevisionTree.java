/*
 * Works on revision lists held per key. resolveEntry yields the single revision for a key.
 * listEntries resolves every key, keeps live entries and rejects duplicate names under one parent.
 * buildPath walks parent links from an entry up to a Root to check the chain. A key with several
 * revisions makes resolveEntry throw a Conflict ContentException, which also escapes listEntries
 * and buildPath; other problems are logged and reported as null.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Resolves the single revision of each named entry and checks the directory tree the live entries form.

public final class RevisionTree {
    public final LinkedHashMap entriesById;
    public final LinkedHashMap revisionsByName;

    public RevisionTree(LinkedHashMap map, LinkedHashMap map2) {

        this.entriesById = map;
        this.revisionsByName = map2;
    }

    /**
     * A key with no list resolves to null, one revision is returned as is, and two or more raise a
     * Conflict ContentException.
     */
    public final StorageContentCommit resolveEntry(String key) {
        try {
            List revisions = (List) this.revisionsByName.get(key);
            if (revisions == null) {
                revisions = EmptyItems.EMPTY_LIST;
            }
            if (revisions.size() > 1) {
                ArrayList operationIds = new ArrayList(Collections2.sizeOrDefault(revisions, 10));
                Iterator iterator = revisions.iterator();
                while (iterator.hasNext()) {
                    operationIds.add(((StorageContentCommit) iterator.next()).operationId);
                }
                throw new ContentException(StorageStatus.Conflict, "This entry has concurrent revisions; preserve all branches and resolve the conflict");

            } else {
                return (StorageContentCommit) CollectionHelpers.firstOrNull(revisions);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final ArrayList listEntries() {
        Iterable names = (Iterable) this.revisionsByName.keySet();
        ArrayList resolved = new ArrayList();
        for (String name : (Iterable<String>) names) {
            StorageContentCommit entry = this.resolveEntry(name);
            if (entry != null) {
                resolved.add(entry);
            }
        }

        ArrayList live = new ArrayList();
        for (Object item : resolved) {
            FileNodeType kind = ((StorageContentCommit) item).kind;
            // Root and Delete entries are skipped, so only entries of other kinds are grouped and
            // returned.
            if (kind != FileNodeType.Root && kind != FileNodeType.Delete) {
                live.add(item);
            }
        }

        LinkedHashMap byLocation = new LinkedHashMap();
        for (Object item : live) {
            StorageContentCommit entry = (StorageContentCommit) item;
            // Pair compares both parts, so two live entries clash only when they share both parent
            // and name.
            Pair location = new Pair(entry.parentId, entry.name);
            Object group = byLocation.get(location);
            if (group == null) {
                group = new ArrayList();
                byLocation.put(location, group);
            }
            ((List) group).add(item);
        }

        for (Object group : byLocation.values()) {
            if (((List) group).size() <= 1) {
                continue;
            }
            Logger4.log("Concurrent entries have the same logical name; resolve the name conflict");
            // Any clash makes the whole listing null, not just the clashing entries.
            return null;
        }

        // Validates the logical path of every live entry.
        for (Object item : live) {
            this.buildPath((StorageContentCommit) item);
        }
        return live;
    }

    /**
     * Returns the joined path, or null when the walk hits a cycle, a deleted node, an over-long
     * path, a missing parent or a non-directory parent. An entry that is itself Root leaves parts
     * empty.
     */
    public final String buildPath(StorageContentCommit entry) {

        ArrayList parts = new ArrayList();
        Set seen = new LinkedHashSet();
        StorageContentCommit current = entry;
        int totalLength = 0;

        while (true) {
            String rawName = current.name;
            FileNodeType kind = current.kind;
            FileNodeType root = FileNodeType.Root;
            if (kind == root) {
                break;
            }

            // A repeated entryId means the parent chain loops back on itself, which would
            // otherwise walk forever.
            if (!seen.add(current.entryId)) {
                Logger4.log("Content directory hierarchy contains a cycle");
                return null;
            }

            if (kind == FileNodeType.Delete) {
                Logger4.log("A deleted directory still has live children");
                return null;
            }

            parts.add(rawName);
            // Each name counts its length plus one separator. For example, names "docs" and "a"
            // total 5 + 2 = 7 against the 16384 limit.
            totalLength += rawName.length() + 1;
            if (totalLength > 16384) {
                Logger4.log("Content logical path is too long");
                return null;
            }

            // The parent lookup goes through resolveEntry, so a parent with concurrent revisions
            // throws instead of returning null.
            StorageContentCommit parent = this.resolveEntry(current.parentId);
            if (parent == null) {
                Logger4.log("Content parent directory is missing");
                return null;
            }

            FileNodeType parentKind = parent.kind;
            if (parentKind != FileNodeType.Directory && parentKind != root) {
                Logger4.log("Content parent is not a live directory; preserve its conflicting children");
                return null;
            }

            current = parent;

        }

        // Names were collected from the entry up to the root, so they are joined in reverse.
        return CollectionHelpers.joinToString(ReversedLists.asReversed(parts), "/", "/", null, null, 60);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
