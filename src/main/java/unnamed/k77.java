package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/**
 * Helpers as the compiled code calls them: the language key of the string tables, and the
 * animation library's spring spec.
 */
public final class k77 {
    private k77() {
    }

    /** The key of the language the texts are shown in ("en", "zhHans"). */
    public static String w() {
        return AppUtil.getLanguageCode();
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold); a set bit n of mask gives argument n
     * its default.
     */
    public static SpringSpec K(float dampingRatio, float stiffness, int mask, Object visibilityThreshold) {
        return AnimationSpecKt.spring(
                (mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : ComposeBridge.unwrap(visibilityThreshold));
    }
}
