package unnamed;

/** A permission chosen in the list (kind 4): it becomes the edited one and the access editor opens. */
public final class PermissionCallbackLambda implements Transformer {
    public final MutableScreenState assignment;
    public final MutableScreenState shown;
    public final int kind;

    public PermissionCallbackLambda(MutableScreenState assignment, MutableScreenState shown, int kind) {
        this.assignment = assignment;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        this.assignment.setValue((DevicePermission) value);
        this.shown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
