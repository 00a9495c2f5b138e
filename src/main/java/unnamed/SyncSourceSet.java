/*
 * Defines the scope of one synchronization: a root entry plus an optional list of sources, each
 * named by a one-segment alias. The constructor rejects inconsistent selections and precomputes
 * the alias lookups. resolvePath turns a relative path into a concrete entry, optionally
 * restricted by a conflict-copy plan. recoverPath reuses those checks and picks the directory to
 * recover into, and canSynchronize tests a path against per-alias ignore matchers. With no
 * sources, every path is taken relative to the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class SyncSourceSet {

    public static final int version;
    public final FileSimpleInfo root;
    public final List sources;
    public final String separator;
    public final LinkedHashSet directoryAliases;
    /**
     * Maps each alias to isDirectory in source order; the distinct-alias check keeps keys unique.
     */
    public final LinkedHashMap directoryFlags;

    static {
        version = 0;
        FileEntryCompanion companion = FileSimpleInfo.Companion;
    }

    public SyncSourceSet(final FileSimpleInfo a, final List b, final String c) {
        a.getClass();
        b.getClass();
        c.getClass();
        this.root = a;
        this.sources = b;
        this.separator = c;
        // With no sources the root itself is the scope, so it must be a directory. With sources,
        // the root's kind is not checked.
        if (b.isEmpty() && !a.isDirectory) {
            Logger4.fail("Source root is not a directory");
            throw null;
        }
        if (!b.isEmpty()) {
            for (final FileSimpleInfo entry : (List<FileSimpleInfo>) this.sources) {
                // Every source must share the root's protocol and protocolId, so all paths address
                // one endpoint.
                if (entry.protocol != this.root.protocol || !ColorUtils.nullSafeEquals(entry.protocolId, this.root.protocolId)) {
                    Logger4.fail("Source endpoints differ");
                    throw null;
                }
            }
        }
        final Iterable<FileSimpleInfo> iterable = this.sources;
        final ArrayList list = new ArrayList(CollectionsKt2.sizeHint(iterable, 10));
        final Iterator<FileSimpleInfo> iterator2 = iterable.iterator();
        while (iterator2.hasNext()) {
            list.add(iterator2.next().name);
        }
        // Fewer distinct names than sources means some alias repeats, for example two sources
        // named docs.
        if (CollectionsKt.distinct(list).size() != this.sources.size()) {
            Logger4.fail("Source aliases are ambiguous");
            throw null;
        }
        final Iterator<FileSimpleInfo> iterator3 = this.sources.iterator();
        while (iterator3.hasNext()) {
            final FileSimpleInfo entry3 = iterator3.next();
            // An alias must be a valid relative path of one segment, because lookups below treat
            // it as a path prefix ending at '/'.
            if (!isValidRelativePath(entry3.name) || Strings.containsChar(entry3.name, '/')) {
                Logger4.fail("Invalid source alias");
                throw null;
            }
        }
        final Iterator iterator4 = this.sources.iterator();
        int index = 0;
        while (iterator4.hasNext()) {
            final Object next = iterator4.next();
            // Each source is compared only with those after it, so every pair is checked once. The
            // index < 0 test guards the counter against overflow.
            final int n = index + 1;
            if (index < 0) {
                CollectionsKt2.throwIndexOverflow();
                throw null;
            }
            final FileSimpleInfo entry4 = (FileSimpleInfo)next;
            for (final FileSimpleInfo entry5 : (List<FileSimpleInfo>) CollectionsKt.drop(this.sources, n)) {
                // Overlap means equal normalized paths, or a directory source containing the
                // other; a directory at /data and a file at /data/a.txt fail together.
                if (SharedUtils2.normalizePath(entry4.path, this.separator).equals(SharedUtils2.normalizePath(entry5.path, this.separator)) || (entry4.isDirectory && SharedUtils2.isDescendantPath(entry4.path, entry5.path, this.separator)) || (entry5.isDirectory && SharedUtils2.isDescendantPath(entry5.path, entry4.path, this.separator))) {
                    Logger4.fail("Selected sources overlap");
                    throw null;
                }
            }
            index = n;
        }
        final ArrayList list2 = new ArrayList();
        final Iterator iterator6 = this.sources.iterator();
        while (iterator6.hasNext()) {
            final Object next2 = iterator6.next();
            if (((FileSimpleInfo)next2).isDirectory) {
                list2.add(next2);
            }
        }
        final LinkedHashSet directoryAliases = new LinkedHashSet();
        final Iterator iterator7 = list2.iterator();
        while (iterator7.hasNext()) {
            directoryAliases.add(((FileSimpleInfo)iterator7.next()).name);
        }
        this.directoryAliases = directoryAliases;
        final Iterable<FileSimpleInfo> iterable2 = this.sources;
        int capacity = MapsKt.capacityFor(CollectionsKt2.sizeHint(iterable2, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        final LinkedHashMap directoryFlags = new LinkedHashMap(capacity);
        final Iterator<FileSimpleInfo> iterator8 = iterable2.iterator();
        while (iterator8.hasNext()) {
            final FileSimpleInfo entry6 = iterator8.next();
            directoryFlags.put(entry6.name, entry6.isDirectory);
        }
        this.directoryFlags = directoryFlags;
    }

    /**
     * With no plan the fallback never matches, since construction already proved every alias
     * non-null; only alias matches succeed.
     */
    public static FileSimpleInfo recoverPathWithoutPlan(final SyncSourceSet syncSourceSet, final String s) {
        return syncSourceSet.recoverPath(s, null);
    }

    public static FileSimpleInfo resolvePathWithoutPlan(final SyncSourceSet syncSourceSet, final String s) {
        return syncSourceSet.resolvePath(s, null);
    }

    /**
     * "a/b" passes, "a/../b" fails on "..", anything with a backslash fails before splitting, and
     * an empty string fails at once. Blank, ".", ".." or NUL-bearing segments reject the whole
     * path.
     */
    public static boolean isValidRelativePath(final String s) {
        if (s.length() > 0 && !Strings.containsChar(s, '\\')) {
            final List split = Strings.split(s, new char[]{
                '/'
            }, 6);
            Label_0089: {
                Label_0087: {
                    if (!split.isEmpty()) {
                        for (final String str : (List<String>) split) {
                            if (Strings.isBlankSegment(str) || str.equals(".") || str.equals("..") || Strings.containsChar(str, '\0')) {
                                break Label_0089;
                            }
                        }
                        break Label_0087;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Returns the root when there are no sources and a matching directory source as is. For a file
     * source it returns a copy built with TRUE and the source's parent path. It warns and returns
     * null when nothing matches.
     */
    public final FileSimpleInfo recoverPath(final String s, final SyncPlannedOperation operation) {
        s.getClass();
        // Runs resolvePath first so its validation and failure reporting apply to s and the plan.
        this.resolvePath(s, operation);
        String sourceRelativePath;
        if (operation != null) {
            sourceRelativePath = operation.sourceRelativePath;
        }
        else {
            sourceRelativePath = null;
        }
        final List sources = this.sources;
        if (sources.isEmpty()) {
            return this.root;
        }
        final Iterator iterator = sources.iterator();
        Object o = null;
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            final Object next = iterator.next();
            final FileSimpleInfo entry = (FileSimpleInfo)next;
            Label_0153: {
                // Matches when the alias equals s or, for a directory source, is a path prefix of
                // s per Hashing.startsWithPath; the first match in list order wins.
                if (!s.equals(entry.name)) {
                    if (entry.isDirectory && Hashing.startsWithPath(entry.name, "/", s, false)) {
                        break Label_0153;
                    }
                }
                else {
                    break Label_0153;
                }
                continue;
            }
            o = next;
            break;
        }
        FileSimpleInfo fileEntry = (FileSimpleInfo)o;
        if (fileEntry == null) {
            // Falls back to the single file source named by the conflict plan
            final Iterator iterator2 = sources.iterator();
            Object single = null;
            boolean found = false;
            while (true) {
                if (iterator2.hasNext()) {
                    final Object next2 = iterator2.next();
                    final FileSimpleInfo entry2 = (FileSimpleInfo)next2;
                    // Counts only file sources whose alias equals the plan's sourceRelativePath,
                    // and only when s has no '/'; a second hit clears the candidate, so exactly
                    // one must exist.
                    if (entry2.isDirectory || !ColorUtils.nullSafeEquals(sourceRelativePath, entry2.name) || Strings.containsChar(s, '/')) {
                        continue;
                    }
                    if (!found) {
                        found = true;
                        single = next2;
                        continue;
                    }
                    single = null;
                }
                else if (!found) {
                    single = null;
                }
                fileEntry = (FileSimpleInfo)single;
                if (fileEntry != null) {
                    break;
                }
                Logger4.warn("Recovery path is outside the selected source scope");
                return null;
            }
        }
        // For a file source, recovery targets its parent path, so a source at /x/notes.txt yields
        // an entry at /x.
        if (fileEntry.isDirectory) {
            return fileEntry;
        }
        return FileSimpleInfo.copyWith(fileEntry, null, Boolean.TRUE, SharedUtils2.parentPath(fileEntry.path, this.separator), null, null, null, null, null, null, null, null, null, 131051);
    }

    /**
     * Returns true for an invalid path, a path no source covers, a root path, or one the ignore
     * matcher under its alias matches. It returns false when that matcher is missing or does not
     * match.
     */
    public final boolean canSynchronize(final String str, final Map map, final boolean directory) {
        str.getClass();
        map.getClass();
        if (!isValidRelativePath(str)) {
            return true;
        }
        final List victim = this.sources;
        Label_0101: {
            if (!victim.isEmpty()) {
                if (victim.isEmpty()) {
                    return true;
                }
                for (final FileSimpleInfo entry : (List<FileSimpleInfo>) victim) {
                    if (!str.equals(entry.name) && (!entry.isDirectory || !Hashing.startsWithPath(entry.name, "/", str, false))) {
                        continue;
                    }
                    break Label_0101;
                }
                return true;
            }
        }
        // The alias, its joining '/' and any trailing '/' are removed, so with alias docs the path
        // docs/a/b/ is checked as a/b. With no sources, the whole path is looked up under the
        // empty key.
        if (!ComposeRuntimeUtils.isRoot(str)) {
            String before;
            if (victim.isEmpty()) {
                before = "";
            }
            else {
                before = Strings.substringBeforeChar('/', str);
            }
            String s;
            if (before.length() != 0) {
                s = Strings.trimTrailingChar(Strings.removePrefix("/", Strings.removePrefix(before, str)), '/');
            }
            else {
                s = str;
            }
            final ResolvedIgnoreMatcher resolvedIgnoreMatcher = (ResolvedIgnoreMatcher)map.get(before);
            if (resolvedIgnoreMatcher == null || !resolvedIgnoreMatcher.matches(s, directory)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fails with null for an invalid s, or a plan that is not a source-side ConflictCopy for
     * exactly s. It also fails when s lies under a source other than the plan's, or lies outside
     * every source.
     */
    public final FileSimpleInfo resolvePath(final String s, final SyncPlannedOperation operation) {
        s.getClass();
        if (!isValidRelativePath(s)) {
            Logger4.fail("Invalid synchronization path");
            return null;
        }
        if (operation != null && (operation.kind != SyncKind.ConflictCopy || !ColorUtils.nullSafeEquals(operation.participant, "source") || !ColorUtils.nullSafeEquals(operation.relativePath, s))) {
            Logger4.fail("Path is not authorized by the conflict plan");
            return null;
        }
        String sourceRelativePath = null;
        if (operation != null) {
            sourceRelativePath = operation.sourceRelativePath;
        }
        final List sources = this.sources;
        // With no sources, s is joined onto the root path with the configured separator, e.g.
        // /data plus a/b.txt.
        if (sources.isEmpty()) {
            final FileSimpleInfo root = this.root;
            return FileSimpleInfo.copyWith(root, null, null, SharedUtils2.joinPath(root.path, s, this.separator), null, null, null, null, null, null, null, null, null, 131055);
        }
        FileSimpleInfo match = null;
        for (final FileSimpleInfo entry : (List<FileSimpleInfo>) sources) {
            if (s.equals(entry.name) || (entry.isDirectory && Hashing.startsWithPath(entry.name, "/", s, false))) {
                match = entry;
                break;
            }
        }
        if (match != null) {
            final String name = match.name;
            // A plan's sourceRelativePath must name this same source or, for a directory source,
            // lie inside it.
            if (sourceRelativePath != null && !sourceRelativePath.equals(name) && (!match.isDirectory || !Hashing.startsWithPath(name, "/", sourceRelativePath, false))) {
                Logger4.fail("Conflict path belongs to another selected source");
                return null;
            }
            if (s.equals(name)) {
                return match;
            }
            // The alias and its '/' are stripped before joining: alias docs at /srv/docs with s
            // docs/a.txt resolves to /srv/docs/a.txt.
            return FileSimpleInfo.copyWith(match, null, null, SharedUtils2.joinPath(match.path, Strings.removePrefix(name + "/", s), this.separator), null, null, null, null, null, null, null, null, null, 131055);
        }
        // Falls back to the single file source named by the conflict plan
        final Iterator iterator = sources.iterator();
        Object single = null;
        boolean found = false;
        // Exactly one file source must carry the plan's sourceRelativePath; a second hit clears
        // the candidate and the lookup fails.
        while (true) {
            if (iterator.hasNext()) {
                final Object next = iterator.next();
                final FileSimpleInfo entry = (FileSimpleInfo)next;
                if (entry.isDirectory || !ColorUtils.nullSafeEquals(sourceRelativePath, entry.name)) {
                    continue;
                }
                if (!found) {
                    found = true;
                    single = next;
                    continue;
                }
            }
            else if (found) {
                break;
            }
            single = null;
            break;
        }
        final FileSimpleInfo fileSource = (FileSimpleInfo)single;
        // A one-segment s is placed beside the file source, so source /x/notes.txt with s
        // notes-copy.txt resolves under /x.
        if (fileSource != null && !Strings.containsChar(s, '/')) {
            return FileSimpleInfo.copyWith(fileSource, null, null, SharedUtils2.joinPath(SharedUtils2.parentPath(fileSource.path, this.separator), s, this.separator), null, null, null, null, null, null, null, null, null, 131055);
        }
        Logger4.fail("Path is outside the selected source scope");
        return null;
    }
}
