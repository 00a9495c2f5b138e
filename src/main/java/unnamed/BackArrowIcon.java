package unnamed;

/** The back button's icon: the auto-mirrored back arrow, labelled for accessibility. */
public final class BackArrowIcon implements SuspendBiFunction {

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean fallbackFalse = false;
        dg1 composerArg = (dg1) composer;
        int flags = (Integer) changed;
        if ((flags & 3) != 2) {
            fallbackFalse = true;
        }
        l95 composerImpl = (l95) composerArg;
        if (composerImpl.V(flags & 1, fallbackFalse)) {
            IconKt.LabeledText(MiscUtils.getAutoMirroredArrowBack(), LocalizedStrings.getBackLabel(), null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.Y();
        }
        return unit;
    }
}
