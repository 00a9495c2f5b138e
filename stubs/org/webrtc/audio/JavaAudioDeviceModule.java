// Stand-in for WebRTC's Java audio device module (the native media engine is not served by the
// registry). The module is built for a context and stands for a native module by a handle; it
// records and plays no audio.
package org.webrtc.audio;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public class JavaAudioDeviceModule {
    private static final AtomicLong HANDLES = new AtomicLong();

    public final Context context;
    private final long nativePointer;

    private JavaAudioDeviceModule(Context context) {
        this.context = context;
        this.nativePointer = HANDLES.incrementAndGet();
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public long getNativeAudioDeviceModulePointer() {
        return this.nativePointer;
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this.context);
        }
    }
}
