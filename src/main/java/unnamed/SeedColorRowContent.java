package unnamed;

/**
 * Composable bodies that take the scope of an animated visibility. Kind 1: the custom
 * colour controls of the appearance settings, the stored seed colour; a tap opens the colour dialog.
 */
public final class SeedColorRowContent implements v65 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public SeedColorRowContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 1: {
                ReadableState seed = (ReadableState) this.second;
                pm7 dialogShown = (pm7) this.third;
                int changed = (Integer) changedArg;
                l95 composer = (l95) composerArg;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    AppearanceUi.colorRow("Seed colour", (String) seed.getValue(), new ClickHandler(16, dialogShown), ComposeBridge.composer(composer), 0);
                } else {
                    composer.Y();
                }
                return pnc.a;
            }
            default:
                throw new IllegalStateException("SeedColorRowContent kind " + this.kind);
        }
    }
}
