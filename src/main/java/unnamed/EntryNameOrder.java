package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Network entries by name, ignoring case (SortComparator2 kind 11, moved out whole; only SortedEntries builds it). */
public final class EntryNameOrder implements Comparator
{
    public EntryNameOrder(final int kind) {
    }

    @Override
    public final int compare(final Object o, final Object o2) {
                // Locale.ROOT keeps the lowercasing independent of the device locale, so the order
                // does not change with language settings.
                final Locale root = Locale.ROOT;
                final String lowerCase = ((DownloadEntry)o).info.getName().toLowerCase(root);
                lowerCase.getClass();
                final String lowerCase2 = ((DownloadEntry)o2).info.getName().toLowerCase(root);
                lowerCase2.getClass();
                return lowerCase.compareTo(lowerCase2);
    }
}
