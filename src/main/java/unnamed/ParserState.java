/*
 * Mutable parser state: an insertion-ordered set of unique items, an insertion-ordered map of
 * entries, and a charset fixed to Utf8Charset.CHARSET.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ParserState {
    public final Charset charset;
    public final LinkedHashMap entries;
    public final LinkedHashSet uniqueItems;

    public ParserState() {
        this.uniqueItems = new LinkedHashSet();
        this.entries = new LinkedHashMap();
        this.charset = Utf8Charset.CHARSET;
    }
}
