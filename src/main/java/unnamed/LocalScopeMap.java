package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group; the same map as CompositionRef. */
public class LocalScopeMap extends LocalMap {
    public LocalScopeMap(CompositionLocalMap map) {
        super(map);
    }
}
