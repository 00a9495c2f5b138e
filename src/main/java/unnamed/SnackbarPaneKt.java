package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The snackbar host of a screen: material3's SnackbarHost over the notifier's state. */
public final class SnackbarPaneKt {
    private SnackbarPaneKt() {
    }

    /**
     * Bits of {@code defaults}: 1 modifier, 2 snackbar (material3's own snackbar). A null modifier
     * or snackbar also takes the default.
     */
    public static void SnackbarPaneHost(Notifier state, Object modifier, final Object snackbar, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        if (modifier == null) {
            defaults |= 2;
        }
        Function3<SnackbarData, androidx.compose.runtime.Composer, Integer, Unit> content = null;
        if (snackbar == null) {
            defaults |= 4;
        } else if ((defaults & 4) == 0) {
            content = new Function3<SnackbarData, androidx.compose.runtime.Composer, Integer, Unit>() {
                @Override
                public Unit invoke(SnackbarData data, androidx.compose.runtime.Composer inner, Integer innerChanged) {
                    ComposeBridge.invokeSlot(snackbar, data, inner, innerChanged);
                    return Unit.INSTANCE;
                }
            };
        }
        SnackbarHostKt.SnackbarHost(state.getReal(), (defaults & 2) != 0 ? androidx.compose.ui.Modifier.Companion : ComposeBridge.modifier(modifier), content, real, 0, defaults & 6);
    }
}
