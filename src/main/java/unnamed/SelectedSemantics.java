package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Semantics block of a choice row: marks the row selected or not. */
public final class SelectedSemantics implements q65 {
    public final int kind;
    public final boolean selected;

    public SelectedSemantics(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object h(Object receiver) {
        SemanticsPropertiesKt.setSelected((SemanticsPropertyReceiver) receiver, this.selected);
        return pnc.a;
    }
}
