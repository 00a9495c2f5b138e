// Stand-in for WebRTC's built-in audio encoder factory (the native media engine is not served by
// the registry). It hands out a handle for the encoder factory the stand-in engine would use.
package org.webrtc;

public class BuiltinAudioEncoderFactoryFactory {

    public long createNativeAudioEncoderFactory() {
        return PeerConnectionFactory.nextHandle();
    }
}
