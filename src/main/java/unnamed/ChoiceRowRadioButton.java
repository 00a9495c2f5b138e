package unnamed;

/** The radio button at the end of a choice row: shows whether the row is selected; the row takes the click. */
public final class ChoiceRowRadioButton implements u65 {
    public final int kind;
    public final boolean selected;

    public ChoiceRowRadioButton(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object q(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 n = (l95) composer;
        if (n.V(flags & 1, (flags & 3) != 2)) {
            androidx.compose.material3.RadioButtonKt.RadioButton(this.selected, null, null, false, null, null,
                    ComposeBridge.composer(n), 0, 60);
        } else {
            n.Y();
        }
        return pnc.a;
    }
}
