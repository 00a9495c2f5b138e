package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group, read from the real composer. */
public class CompositionRef implements CompositionLocalMap {
    public final CompositionLocalMap map;

    public CompositionRef(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public <T> T get(CompositionLocal<T> compositionLocal) {
        return this.map.get(compositionLocal);
    }
}
