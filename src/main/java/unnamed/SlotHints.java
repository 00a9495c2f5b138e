package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in force at the current group, as nextSlotHint returns them. */
public class SlotHints extends LocalScopeMap {
    public SlotHints(CompositionLocalMap map) {
        super(map);
    }
}
