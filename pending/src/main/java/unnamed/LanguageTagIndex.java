/*
 * Builds a fixed lookup of extension singletons, and merges two name lists from a decoded
 * attribute map into one sorted set that ignores case. The catalog is built once when the class
 * loads. collectSortedTags reads the supported and preferred entries by their keys, joins their
 * names and drops duplicates that differ only in case.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

public abstract class LanguageTagIndex {
    /**
     * Each key comes from SwitchFunction3(9) applied to an extension, and the extension itself is
     * the value. Clashing keys go through DuplicateKeyMerger, and MapSupplier(2) creates the map,
     * which must be a NavigableMap for the cast.
     */
    public static final NavigableMap sortedCatalog = Collections.unmodifiableNavigableMap((NavigableMap) Collections.unmodifiableList(Arrays.asList(new Extension[]{VendorIdAttribute.VENDOR_ID,
            ProductIdAttribute.INSTANCE, VersionAttribute.INSTANCE, SupportedDecoder.SUPPORTED, PreferredDecoder.PREFERRED, ChannelAttribute.INSTANCE, FilenameAttribute.FILENAME_CHARSET, ProfileAttribute.INSTANCE, TransportAttribute.INSTANCE, EncodingAttribute.INSTANCE, OptionsAttribute.INSTANCE, FormatAttribute.INSTANCE, HostAttribute.INSTANCE, PriorityAttribute.INSTANCE})).stream()
            .collect(Collectors.toMap(new SwitchFunction3(9), Function.identity(), new DuplicateKeyMerger(), new MapSupplier(2))));

    public static Set collectSortedTags(Map map) {
        List s;
        List list;
        // A null or empty map gives the shared empty set without any lookups.
        if (MapChecks.isNullOrEmpty(map)) {
            return Collections.EMPTY_SET;
        }
        SupportedValues supportedEntry = (SupportedValues) map.get(SupportedDecoder.SUPPORTED.key);
        if (supportedEntry == null) {
            s = null;
        } else {
            s = supportedEntry.names;
        }
        PreferredValues otherEntry = (PreferredValues) map.get(PreferredDecoder.PREFERRED.key);
        if (otherEntry != null) {
            list = otherEntry.names;
        } else {
            list = null;
        }
        boolean supportedMissing = Lengths.isNullOrEmpty(s);
        Comparator caseInsensitiveComparator = String.CASE_INSENSITIVE_ORDER;
        if (supportedMissing) {
            return Lengths.toSortedSet(caseInsensitiveComparator, list);
        } else if (Lengths.isNullOrEmpty(list)) {
            return Lengths.toSortedSet(caseInsensitiveComparator, s);
        } else {
            // When both lists are present, the supported names go in first, so they win when two
            // names differ only in case: supported [en, FR] and preferred [fr, de] give [de, en,
            // FR].
            TreeSet treeSet = new TreeSet<>(caseInsensitiveComparator);
            treeSet.addAll(s);
            treeSet.addAll(list);
            return treeSet;
        }
    }
}
