package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * The network list filtered by the applied search text, the protocol filter and the two match
 * toggles (ActionTask2 kind 9, moved out with its constructor; only NetworkManageScreen builds it).
 */
public final class NetworkEntryFilter implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The query holder goes into third and the filter state into fifth, the slots invoke reads them
     * from; the applied query is read (trimmed) each time the list is filtered.
     */
    public NetworkEntryFilter(NetworkStore store, MutableState query, MutableState filterState, MutableState matchNameState, MutableState matchDescriptionState) {
        this.first = store;
        this.third = query;
        this.fifth = filterState;
        this.second = matchNameState;
        this.fourth = matchDescriptionState;
    }

    @Override
    public final Object invoke() {
                NetworkStore store = (NetworkStore) first;
                String query = TextHelpers.trim((String) ((MutableState) third).getValue()).toString();
                MutableState filterState = (MutableState) fifth;
                MutableState matchNameState = (MutableState) second;
                MutableState matchDescriptionState = (MutableState) fourth;
                CacheList copies = store.entries;
                // Returns a new list in store order. The store's list is never modified.
                ArrayList list = new ArrayList<>();
                ListIterator iterator = copies.listIterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return list;
                    }
                    Object next = iterator.next();
                    DownloadEntry item = (DownloadEntry) next;
                    // The filter state is read again for every item, not once per call.
                    NetworkFilter filter = (NetworkFilter) filterState.getValue();
                    boolean matches;
                    switch (filter) {
                        case All:
                            matches = true;
                            break;
                        default:
                            matches = Equality.nullSafeEquals(item.endpoint.getType(), ((NetworkFilter) filterState.getValue()).type);
                            break;
                    }
                    // A blank query skips text matching. Otherwise at least one enabled field must
                    // contain the query, ignoring case, so with both toggles off nothing matches.
                    // Example: with query "log", name on and description off, "Backup LOG" is
                    // kept, while an item with "log" only in its description is dropped.
                    if (!StringHelpers.isBlank(query)) {
                        boolean nameMatches = (Boolean) matchNameState.getValue() && StringUtils.contains(item.endpoint.getName(), query, true);
                        boolean descriptionMatches = (Boolean) matchDescriptionState.getValue() && StringUtils.contains(item.endpoint.getEndpoint(), query, true);
                        matches = matches && (nameMatches || descriptionMatches);
                    }
                    if (matches) {
                        list.add(next);
                    }
                }
    }
}
