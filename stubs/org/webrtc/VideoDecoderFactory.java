// Stand-in for WebRTC's video decoder factory interface (the native media engine is not served
// by the registry). The app implements it without calling any of its members.
package org.webrtc;

public interface VideoDecoderFactory {
}
