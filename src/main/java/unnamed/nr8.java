package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group; the same map as CompositionRef. */
public class nr8 extends CompositionRef {
    public nr8(CompositionLocalMap map) {
        super(map);
    }
}
