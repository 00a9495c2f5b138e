package unnamed;

/** Closes the shown release of the update history: clears the selected release. */
public final class DeselectReleaseAction implements f65 {
    public final int kind;
    public final pm7 selected;

    public DeselectReleaseAction(int kind, pm7 selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        this.selected.setValue(null);
        return UnitValue.INSTANCE;
    }
}
