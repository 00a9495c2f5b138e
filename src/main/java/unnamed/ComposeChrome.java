package unnamed;

import androidx.compose.material3.SheetState;

public abstract class ComposeChrome {

    /** The saver of a list screen's selected keys: the set is saved as a list and restored as a set. */
    public static final FunctionSaver sharedState = new FunctionSaver(new DispatchFunction((byte) 0, 23), new ListKeyProvider(5));
    /** The same saver under the name the network list reads. */
    public static final FunctionSaver SELECTION_SAVER = sharedState;

    // TrailingIcon, SummaryRow, SelectionBar, LabeledToggle, withHidden: see ComposeChromeOtherMembers

    /**
     * The filter sheet of the network list: the draft search, whether enabled and disabled entries
     * show, and the protocol filter (drawn by NetworkFilterSheet).
     */
    public static final void filterSheet(SheetState sheetState, String draft, Object onDraftChange, boolean showEnabled, Object onEnabledChange, boolean showDisabled,
            Object onDisabledChange, NetworkFilter filter, Object onFilterChange, int activeCount, Object onApply, Object onClose, Object onReset, Object composer, int changed) {
        NetworkFilterSheet.filterSheet(sheetState, draft, onDraftChange, showEnabled, onEnabledChange, showDisabled, onDisabledChange, filter, onFilterChange, activeCount,
                onApply, onClose, onReset, (androidx.compose.runtime.Composer) composer, changed, 0);
    }

    public static final void setChecked(MutableScreenState state, boolean z) {
        state.setValue(Boolean.valueOf(z));
    }
}
