/*
 * FlagConfig whose build returns a new EglEnvironment on every call. The static block reads the
 * EGL14 no-surface, no-context and no-display constants and creates an AtomicInteger, none of
 * which is stored.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

import java.util.concurrent.atomic.AtomicInteger;

public final class EglBootstrap implements FlagConfig {

    @Override
    public final EglEnvironment build() {
        return new EglEnvironment();
    }

    static {
        EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
        EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
        EGLDisplay eGLDisplay = EGL14.EGL_NO_DISPLAY;
        new AtomicInteger(1);
    }
}
