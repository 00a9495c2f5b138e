package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Restores a saved WebDAV header list: each two elements of the flat list [name, value, ...]
 * (as DispatchFunction kind 25 saves it) become one WebDavHeaderEntry.
 */
public final class HeaderListRestore implements Transformer {
    @Override
    public final Object transform(Object value) {
        List saved = (List) value;
        saved.getClass();
        ArrayList headers = new ArrayList();
        Iterator iterator = CollectionUtils.chunked(saved, 2).iterator();
        while (iterator.hasNext()) {
            List pair = (List) iterator.next();
            headers.add(new WebDavHeaderEntry((String) pair.get(0), (String) pair.get(1)));
        }
        return headers;
    }
}
