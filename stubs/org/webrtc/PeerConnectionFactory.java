// Stand-in for WebRTC's peer connection factory (the native media engine is not served by the
// registry). Creating the native factory records its parts and returns a handle for it; no media
// is produced.
package org.webrtc;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public class PeerConnectionFactory {
    private static final AtomicLong HANDLES = new AtomicLong();

    public final long nativeFactory;
    public final Context context;

    private PeerConnectionFactory(long nativeFactory, Context context) {
        this.nativeFactory = nativeFactory;
        this.context = context;
    }

    static long nextHandle() {
        return HANDLES.incrementAndGet();
    }

    /**
     * Creates the native factory from the audio device module, the audio encoder and decoder
     * factories and the video codec factories, and returns the factory.
     */
    public static PeerConnectionFactory a(Context context, long audioDeviceModule, long audioEncoderFactory,
            long audioDecoderFactory, Object videoEncoderFactory, Object videoDecoderFactory) {
        return new PeerConnectionFactory(nextHandle(), context);
    }

    /** Creates a peer connection that reports its candidates and state changes to the observer. */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(configuration, observer);
    }
}
