/*
 * Directory entry on a share that carries a DirectoryContext and walks its entries with
 * DirectoryEntryIterator. Iterating the object passes a null filter, while listChildren passes its
 * argument and drains the iterator into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class Directory extends ShareEntry implements Iterable {

    /**
     * Despite its name, this holds the DirectoryContext from the constructor; the Smb2FileId goes
     * to the superclass.
     */
    public final DirectoryContext fileId;

    public Directory(Smb2FileId fileId, ShareWriter writer, EntryPath path, DirectoryContext context) {
        super(fileId, writer, path);
        this.fileId = context;
    }

    @Override
    public final Iterator iterator() {
        return new DirectoryEntryIterator(this, null);
    }

    /**
     * 列出符合 dir 的子項目。
     *
     * @return 子項目列表
     */
    public final ArrayList listChildren(String dir) {
        var iterator = new DirectoryEntryIterator(this, dir);
        var list = new ArrayList<EntryInfo>();
        while (iterator.hasNext()) {
            list.add((EntryInfo) iterator.next());
        }
        return list;
    }

    @Override
    public final String toString() {
        // Reads entryFileId and entryPath from the superclass; the context is not printed.
        return "Directory{" +
                "fileId=" + this.entryFileId +
                ", fileName='" + entryPath.fileName() + '\'' +
                '}';
    }
}
