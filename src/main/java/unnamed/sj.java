package unnamed;

/**
 * material3 buttons as the compiled code calls them.
 */
public final class sj {
    private sj() {
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, ..., content); bits of defaults:
     * 1 modifier, 2 enabled, 3 shape, 4 colors.
     */
    public static void t(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object content, Object composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }
}
