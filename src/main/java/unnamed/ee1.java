package unnamed;

/**
 * The bodies of the shared icon constants of ComposeUiUtils; kind picks the body: 4 the back
 * arrow of a top bar's back button, 11 the check mark of a selected item.
 */
public final class ee1 implements SuspendBiFunction {
    public final int kind;

    public ee1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (!composerImpl.V(flags & 1, (flags & 3) != 2)) {
            composerImpl.Y();
            return UnitValue.INSTANCE;
        }
        switch (this.kind) {
            case 4:
                IconKt.LabeledText(MiscUtils.getAutoMirroredArrowBack(), LocalizedStrings.getBackLabel(), null, 0L, composerImpl, 0, 12);
                break;
            case 11:
                DeviceRoleUiKt.RoleSelectedIcon(ComposeBridge.composer(composerImpl), 0);
                break;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
        return UnitValue.INSTANCE;
    }
}
