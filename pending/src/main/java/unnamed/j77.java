package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The material3 theme as one composition local (short name): read where it is consumed from the
 * material3 color scheme and typography in force.
 */
public final class j77 {
    public static final ProvidableCompositionLocal<h77> b = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new h77(scope.getCurrentValue(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()),
                    scope.getCurrentValue(androidx.compose.material3.TypographyKt.getLocalTypography())));

    private j77() {
    }
}
