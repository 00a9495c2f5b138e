package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import java.util.Set;

/**
 * The state of a modal bottom sheet, kept in the composition by the real material3 function.
 */
public final class PanelStates {
    private PanelStates() {
    }

    /**
     * A sheet state that only ever takes the given values: without PartiallyExpanded the sheet
     * opens fully, and a move to any other value is refused.
     */
    public static SheetState remember(Set values, UiComposer composer, int changed, int defaults) {
        boolean skipPartiallyExpanded = !values.contains(SheetValue.PartiallyExpanded);
        kotlin.jvm.functions.Function1<SheetValue, Boolean> confirm = value -> values.contains(value);
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, confirm, composer, 0, 0);
    }
}
