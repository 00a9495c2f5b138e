package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group; the same map as CompositionRef. */
public class LocalMap extends LocalValues {
    public LocalMap(CompositionLocalMap map) {
        super(map);
    }
}
