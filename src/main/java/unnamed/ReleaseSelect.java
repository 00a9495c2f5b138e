package unnamed;

/** Shows the given release of the update history: stores it as the selected release. */
public final class ReleaseSelect implements q65 {
    public final pm7 selected;

    public ReleaseSelect(pm7 selected) {
        this.selected = selected;
    }

    @Override
    public final Object h(Object release) {
        this.selected.setValue(release);
        return UnitValue.INSTANCE;
    }
}
