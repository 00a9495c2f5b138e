// Stand-in for WebRTC's built-in audio decoder factory (the native media engine is not served by
// the registry). It hands out a handle for the decoder factory the stand-in engine would use.
package org.webrtc;

public class BuiltinAudioDecoderFactoryFactory {

    public long createNativeAudioDecoderFactory() {
        return PeerConnectionFactory.nextHandle();
    }
}
