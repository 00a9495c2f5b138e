/*
 * Wraps another FileSystem2 and forwards each operation to it. Along the way it null-checks
 * entries, copies and sorts listings, prepares the parent before a write, and rebuilds metadata
 * that points at a target entry. Listings come back as fresh ArrayLists ordered by
 * ListSorter.sortInPlace, so changing a returned list does not change what the delegate handed
 * back. close() closes the delegate as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DelegatingStore extends FileSystem2 {

    public final FileSystem2 delegate;

    public DelegatingStore(FileSystem2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List listChildrenOrNull(Entry entry) {
        // Throws NullPointerException for a null entry before the delegate is asked.
        entry.getClass();

        Iterable children = this.delegate.listChildrenOrNull(entry);
        // A null listing from the delegate is passed on as null, not turned into an empty list.
        if (children == null) {
            return null;
        }

        ArrayList result = new ArrayList();
        for (Object item : children) {
            Entry e = (Entry) item;
            // Each child must be an Entry and non-null, or the cast or getClass() throws.
            e.getClass();
            result.add(e);
        }

        // Sorting happens after copying, so the delegate's own order is not kept.
        ListSorter.sortInPlace(result);
        return result;
    }

    @Override
    public final void deleteEntry(Entry entry) {
        entry.getClass();
        this.delegate.deleteEntry(entry);
    }

    @Override
    public final void setHidden(Entry entry, boolean hidden) {
        entry.getClass();
        this.delegate.setHidden(entry, hidden);
    }

    @Override
    public final WriteHandle createFile(Entry entry) {
        // createFile, move, openStream and openRead forward without a null check of their own.
        return this.delegate.createFile(entry);
    }

    @Override
    public final void move(Entry src, Entry dst) {
        this.delegate.move(src, dst);
    }

    @Override
    public final List listEntries(Entry entry) {
        entry.getClass();

        // The delegate's result is iterated without a null test, so it must return an iterable,
        // possibly empty.
        Iterable children = this.delegate.listEntries(entry);
        ArrayList result = new ArrayList();

        for (Object item : children) {
            Entry e = (Entry) item;
            e.getClass();
            result.add(e);
        }

        ListSorter.sortInPlace(result);
        return result;
    }

    @Override
    public final ByteSource2 openStream(Entry entry) {
        return this.delegate.openStream(entry);
    }

    @Override
    public final ReadHandle openRead(Entry entry) {
        return this.delegate.openRead(entry);
    }

    @Override
    public final WriteHandle openWrite(Entry entry) {
        // Only an entry with a parent has that parent passed to ensureParent before the delegate
        // opens the write; an entry whose getParent() is null goes straight through.
        Entry parent = entry.getParent();
        if (parent != null) {
            ensureParent(parent);
        }
        return this.delegate.openWrite(entry);
    }

    @Override
    public final EntryMetadata getMetadata(Entry entry) {
        entry.getClass();

        EntryMetadata original = this.delegate.getMetadata(entry);
        // No metadata from the delegate yields null.
        if (original == null) {
            return null;
        }

        // Metadata without a target entry is returned as is; only metadata with one is copied
        // below.
        Entry targetEntry = (Entry) original.entry;
        if (targetEntry == null) {
            return original;
        }

        // The locals take exists, hidden, size, created, modified, accessed and attributes in that
        // order, and they go to the constructor in the same order around targetEntry.
        boolean link = original.exists;
        boolean mode = original.hidden;
        Long owner = (Long) original.size;
        Long size = (Long) original.created;
        Long mtime = (Long) original.modified;
        Long perms = (Long) original.accessed;
        Map attrs = (Map) original.attributes;

        // The attributes map must be non-null here, or getClass() throws NullPointerException.
        attrs.getClass();

        return new EntryMetadata(
                link,
                mode,
                targetEntry,
                owner,
                size,
                mtime,
                perms,
                attrs
        );
    }

    @Override
    public final String toString() {
        // Produces text such as DelegatingStore(X), where X is the delegate's toString().
        String name = Companion3
                .kotlinClassOf(DelegatingStore.class)
                .getSimpleName();

        return name + "(" + this.delegate + ")";
    }

    @Override
    public final void close() {
        // Closing this store closes the delegate too.
        this.delegate.close();
    }
}
