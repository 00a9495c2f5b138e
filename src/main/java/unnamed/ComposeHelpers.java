package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The changed flags a restarted group passes on, as the runtime computes them. */
public final class ComposeHelpers {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
