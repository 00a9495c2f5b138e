/*
 * A composable that, while inspection mode is on, sets the compose-resources
 * AndroidContextProvider context to the value of the Android context local, plus a helper that
 * returns the instrumentation context for tests. The composable opens a group and skips its body
 * when the composer allows it. If an update scope exists, it then stores a RestartCallback so the
 * function can run again on recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import org.jetbrains.compose.resources.AndroidContextProvider;

public abstract class AndroidPreviewContext {
    public static final void updateAndroidContext(final int n, final Composer composer) {
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.g0(1587247798);
        // The body runs only when V says the composable cannot be skipped. Otherwise Y skips the
        // whole group.
        if (composerImpl.V(n & 0x1, n != 0)) {
            if ((boolean)composerImpl.k(InspectionLocals.inspectionMode)) {
                composerImpl.e0(-1890697985);
                final Context c = AndroidContextProvider.c;
                AndroidContextProvider.c = (Context)composerImpl.k(AndroidLocals.context);
                composerImpl.r(false);
            }
            else {
                composerImpl.e0(-1890623988);
                composerImpl.r(false);
            }
        }
        else {
            composerImpl.Y();
        }
        final UpdateScope v = composerImpl.v();
        // v is null when there is no restart scope, and then no callback is stored.
        if (v != null) {
            v.block = new RestartCallback(n, 2);
        }
    }

    public static final Context getTestContext() {
        final Context context = InstrumentationRegistry.getInstrumentation().getContext();
        return context;
    }
}
