package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Reads the platform's services where a composable runs.
 */
public final class PlatformServices {
    public static final PlatformServices INSTANCE = new PlatformServices();

    private PlatformServices() {
    }

    /** The platform's services at the composer's current place: its Android context. */
    public static PlatformService current(PlatformServices services, UiComposer composer) {
        return new PlatformService(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }
}
