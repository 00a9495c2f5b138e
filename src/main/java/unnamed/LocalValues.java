package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group; the same map as CompositionRef. */
public class LocalValues extends LocalsMap {
    public LocalValues(CompositionLocalMap map) {
        super(map);
    }
}
