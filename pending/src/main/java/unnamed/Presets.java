/*
 * Holds shared presets: three LazyValue2 instances built around PresetSupplier with the arguments
 * 11, 12 and 13, and one PresetSpec whose four constructor arguments are all null.
 */
package unnamed;

public abstract class Presets {
    public static final LazyValue2 smallPreset = new LazyValue2(new PresetSupplier(11));
    public static final LazyValue2 mediumPreset = new LazyValue2(new PresetSupplier(12));
    public static final LazyValue2 largePreset = new LazyValue2(new PresetSupplier(13));
    public static final PresetSpec emptyPreset = new PresetSpec(null, null, null, null);
}
