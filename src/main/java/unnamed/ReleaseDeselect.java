package unnamed;

/** Closes the shown release of the update history: clears the selected release. */
public final class ReleaseDeselect implements f65 {
    public final pm7 selected;

    public ReleaseDeselect(pm7 selected) {
        this.selected = selected;
    }

    @Override
    public final Object b() {
        this.selected.setValue(null);
        return UnitValue.INSTANCE;
    }
}
