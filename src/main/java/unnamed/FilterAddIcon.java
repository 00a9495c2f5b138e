package unnamed;

/** The add buttons' icon: the plus sign. */
public final class FilterAddIcon implements TwoArgFunction {
    private static hw5 addIcon;

    @Override
    public final Object invoke(Object composer, Object changed) {
        UnitValue unit = UnitValue.INSTANCE;
        int flags = (Integer) changed;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            hw5 icon = addIcon;
            if (icon == null) {
                icon = new hw5(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                addIcon = icon;
            }
            IconKt.LabeledText(icon, null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.Y();
        }
        return unit;
    }
}
