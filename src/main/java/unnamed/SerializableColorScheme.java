package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A color scheme stored as its 35 colors (ARGB ints), in the order of the material3 color roles.
 */
public final class SerializableColorScheme {
    public static final Companion Companion = new Companion();
    public final int primary;
    public final int onPrimary;
    public final int primaryContainer;
    public final int onPrimaryContainer;
    public final int secondary;
    public final int onSecondary;
    public final int secondaryContainer;
    public final int onSecondaryContainer;
    public final int tertiary;
    public final int onTertiary;
    public final int tertiaryContainer;
    public final int onTertiaryContainer;
    public final int error;
    public final int onError;
    public final int errorContainer;
    public final int onErrorContainer;
    public final int background;
    public final int onBackground;
    public final int surface;
    public final int onSurface;
    public final int surfaceVariant;
    public final int onSurfaceVariant;
    public final int outline;
    public final int outlineVariant;
    public final int scrim;
    public final int inverseSurface;
    public final int inverseOnSurface;
    public final int inversePrimary;
    public final int surfaceDim;
    public final int surfaceBright;
    public final int surfaceContainerLowest;
    public final int surfaceContainerLow;
    public final int surfaceContainer;
    public final int surfaceContainerHigh;
    public final int surfaceContainerHighest;

    public SerializableColorScheme(int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int secondary, int onSecondary, int secondaryContainer, int onSecondaryContainer, int tertiary, int onTertiary, int tertiaryContainer, int onTertiaryContainer, int error, int onError, int errorContainer, int onErrorContainer, int background, int onBackground, int surface, int onSurface, int surfaceVariant, int onSurfaceVariant, int outline, int outlineVariant, int scrim, int inverseSurface, int inverseOnSurface, int inversePrimary, int surfaceDim, int surfaceBright, int surfaceContainerLowest, int surfaceContainerLow, int surfaceContainer, int surfaceContainerHigh, int surfaceContainerHighest) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.inversePrimary = inversePrimary;
        this.surfaceDim = surfaceDim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
    }

    /** Used by ColorSchemeSerializer: bit i of seen (bit i - 32 of seen2) marks element i as read. */
    public SerializableColorScheme(int seen, int seen2, int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int secondary, int onSecondary, int secondaryContainer, int onSecondaryContainer, int tertiary, int onTertiary, int tertiaryContainer, int onTertiaryContainer, int error, int onError, int errorContainer, int onErrorContainer, int background, int onBackground, int surface, int onSurface, int surfaceVariant, int onSurfaceVariant, int outline, int outlineVariant, int scrim, int inverseSurface, int inverseOnSurface, int inversePrimary, int surfaceDim, int surfaceBright, int surfaceContainerLowest, int surfaceContainerLow, int surfaceContainer, int surfaceContainerHigh, int surfaceContainerHighest) {
        if (-1 != seen || 7 != (seen2 & 7)) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen, seen2}, new int[]{-1, 7}, ColorSchemeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.inversePrimary = inversePrimary;
        this.surfaceDim = surfaceDim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
    }

    private int[] values() {
        return new int[]{this.primary, this.onPrimary, this.primaryContainer, this.onPrimaryContainer, this.secondary, this.onSecondary, this.secondaryContainer, this.onSecondaryContainer, this.tertiary, this.onTertiary, this.tertiaryContainer, this.onTertiaryContainer, this.error, this.onError, this.errorContainer, this.onErrorContainer, this.background, this.onBackground, this.surface, this.onSurface, this.surfaceVariant, this.onSurfaceVariant, this.outline, this.outlineVariant, this.scrim, this.inverseSurface, this.inverseOnSurface, this.inversePrimary, this.surfaceDim, this.surfaceBright, this.surfaceContainerLowest, this.surfaceContainerLow, this.surfaceContainer, this.surfaceContainerHigh, this.surfaceContainerHighest};
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerializableColorScheme)) {
            return false;
        }
        return Arrays.equals(values(), ((SerializableColorScheme) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    @Override
    public String toString() {
        return "SerializableColorScheme(" + "primary=" + this.primary + ", " + "onPrimary=" + this.onPrimary + ", " + "primaryContainer=" + this.primaryContainer + ", " + "onPrimaryContainer=" + this.onPrimaryContainer + ", " + "secondary=" + this.secondary + ", " + "onSecondary=" + this.onSecondary + ", " + "secondaryContainer=" + this.secondaryContainer + ", " + "onSecondaryContainer=" + this.onSecondaryContainer + ", " + "tertiary=" + this.tertiary + ", " + "onTertiary=" + this.onTertiary + ", " + "tertiaryContainer=" + this.tertiaryContainer + ", " + "onTertiaryContainer=" + this.onTertiaryContainer + ", " + "error=" + this.error + ", " + "onError=" + this.onError + ", " + "errorContainer=" + this.errorContainer + ", " + "onErrorContainer=" + this.onErrorContainer + ", " + "background=" + this.background + ", " + "onBackground=" + this.onBackground + ", " + "surface=" + this.surface + ", " + "onSurface=" + this.onSurface + ", " + "surfaceVariant=" + this.surfaceVariant + ", " + "onSurfaceVariant=" + this.onSurfaceVariant + ", " + "outline=" + this.outline + ", " + "outlineVariant=" + this.outlineVariant + ", " + "scrim=" + this.scrim + ", " + "inverseSurface=" + this.inverseSurface + ", " + "inverseOnSurface=" + this.inverseOnSurface + ", " + "inversePrimary=" + this.inversePrimary + ", " + "surfaceDim=" + this.surfaceDim + ", " + "surfaceBright=" + this.surfaceBright + ", " + "surfaceContainerLowest=" + this.surfaceContainerLowest + ", " + "surfaceContainerLow=" + this.surfaceContainerLow + ", " + "surfaceContainer=" + this.surfaceContainer + ", " + "surfaceContainerHigh=" + this.surfaceContainerHigh + ", " + "surfaceContainerHighest=" + this.surfaceContainerHighest + ")";
    }

    public static kotlinx.serialization.KSerializer<SerializableColorScheme> serializer() {
        return (kotlinx.serialization.KSerializer<SerializableColorScheme>) (kotlinx.serialization.KSerializer) ColorSchemeSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ColorSchemeSerializer.INSTANCE;
        }
    }
}
