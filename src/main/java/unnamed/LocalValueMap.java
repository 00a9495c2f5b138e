package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group; the same map as CompositionRef. */
public class LocalValueMap extends nr8 {
    public LocalValueMap(CompositionLocalMap map) {
        super(map);
    }
}
