/*
 * Static entry point that hands creation of a set of int arrays to StringUtils2.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> newIntArraySet() {
        return StringUtils2.createIntArraySet();
    }
}
