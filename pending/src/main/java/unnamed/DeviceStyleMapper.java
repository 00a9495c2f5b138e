/*
 * Maps an event object to a palette-derived color value, chosen by the integer mode fixed at
 * construction and by the event's platform and dark flag. Each call casts the input to EventObject
 * and switches on mode. It returns a palette surface color, a new TonePair built from a container
 * color and a dim color, or null when the event's platform does not match what the case checks
 * for.
 */
package unnamed;

public final class DeviceStyleMapper implements Transformer {

    /**
     * Selects the switch branch. Modes 0, 3 and 5 behave the same, and 1, 4 and 6 differ only in
     * using the primary, secondary or tertiary colors. Any value outside 0 to 6 takes the default
     * branch.
     */
    public final int mode;
    public final ColorPalette palette;

    public DeviceStyleMapper(ColorPalette palette, int mode)
    {
        this.mode = mode;
        this.palette = palette;
    }

    @Override
    public final Object transform(final Object event)
    {
        Object ret = null;
        DeviceType ps = DeviceType.PHONE;
        DeviceType ps2 = DeviceType.WATCH;

        ColorPalette palette = this.palette;

        // The cast throws ClassCastException for any other type, and the getClass calls below
        // throw NullPointerException when event is null.
        final EventObject in = (EventObject)event;

        switch (mode) {
            case 0:
                in.getClass();
                if (in.platform == ps) {
                    if (in.isDark) {
                        ret =  palette.surfaceBright();
                    }
                    else {
                        ret = palette.surfaceDim();
                    }
                }
                break;
            case 1:
                in.getClass();
                if (in.platform == ps2) {
                    ret =  new TonePair(palette.primaryContainer(),
                            palette.primaryDim(), 10.0,
                            ContrastMode.DARKER, false,
                            DeltaConstraint.FARTHER, 16);
                }
                break;
            case 2:
                in.getClass();
                // Unlike modes 0, 3 and 5, this mode never yields null, because a non-phone
                // platform falls back to palette.surface().
                ret = (in.platform == ps) ?
                        ((in.isDark) ? palette.surfaceBright() : palette.surfaceDim()) :
                            palette.surface();
                break;
            case 3:
                in.getClass();
                if (in.platform == ps) {
                    if (in.isDark) {
                        ret =  palette.surfaceBright();
                    }
                    else {
                        ret = palette.surfaceDim();
                    }
                }
                break;
            case 4:
                in.getClass();
                if (in.platform == ps2) {
                    ret =  new TonePair(palette.secondaryContainer(),
                            palette.secondaryDim(), 10.0,
                            ContrastMode.DARKER, false,
                            DeltaConstraint.FARTHER, 16);
                }
                break;
            case 5:
                in.getClass();
                if (in.platform == ps) {
                    if (in.isDark) {
                        ret =  palette.surfaceBright();
                    }
                    else {
                        ret = palette.surfaceDim();
                    }
                }
                break;
            case 6:
                in.getClass();
                if (in.platform == ps2) {
                    ret =  new TonePair(palette.tertiaryContainer(),
                            palette.tertiaryDim(), 10.0,
                            ContrastMode.DARKER, false,
                            DeltaConstraint.FARTHER, 16);
                }
                break;
            // For example, mode 7 with a phone event returns a TonePair of secondaryContainer and
            // secondary with 5.0 and RELATIVE_LIGHTER, while a watch event returns null.
            default:
                in.getClass();
                if (in.platform == ps) {
                    ret =  new TonePair(palette.secondaryContainer(),
                            palette.secondary(), 5.0,
                            ContrastMode.RELATIVE_LIGHTER, false,
                            DeltaConstraint.FARTHER, 16);
                }
                break;
        }

        return ret;
    }

}
