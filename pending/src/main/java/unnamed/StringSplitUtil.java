/*
 * Splits a string with a fresh TextSplitter and returns that splitter's own parts list, or the
 * shared empty list when the input is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class StringSplitUtil {
    public static final int DEFAULT_MODE;

    static {
        int i = HostView.stability;
        DEFAULT_MODE = 0;
    }

    public static final List split(String str) {
        if (str != null) {
            TextSplitter splitter = new TextSplitter(1);
            ArrayList parts = splitter.parts;
            // The list is created if absent and cleared otherwise, so collect always starts empty;
            // if collect leaves parts null, the empty list is returned instead.
            if (parts == null) {
                parts = new ArrayList<>();
                splitter.parts = parts;
            } else {
                parts.clear();
            }
            splitter.collect(str, parts);
            ArrayList result = splitter.parts;
            if (result != null) {
                return result;
            }
        }
        return EmptyListHolder.INSTANCE;
    }
}
