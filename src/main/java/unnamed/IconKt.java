package unnamed;

/**
 * The material3 icon: {@code a(icon, contentDescription, modifier, tint, composer,
 * changed, defaults)}; bit 2 of the defaults takes the empty modifier, bit 3 the default tint (the
 * content color).
 */
public final class IconKt {
    private IconKt() {
    }

    public static void a(Object icon, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        IconInterop.icon(ComposeBridge.unwrap(icon), (String) contentDescription,
                ComposeBridge.modifier((defaults & 4) != 0 ? null : modifier),
                tint, (defaults & 8) == 0, ComposeBridge.composer(composer), 0);
    }

    /** The same icon under the name the compiled screens call it by. */
    public static void LabeledText(Object icon, Object contentDescription, Object modifier, long tint, Object composer, int changed, int defaults) {
        a(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
