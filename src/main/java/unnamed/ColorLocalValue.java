package unnamed;

import androidx.compose.runtime.ProvidedValue;

/**
 * A colour composition local paired with a packed colour value, for a provider.
 */
public abstract class ColorLocalValue {
    public static ProvidedValue sendLong(long value, ThemeTokenKey key) {
        return key.resolve((new ColorValue(value)));
    }
}
