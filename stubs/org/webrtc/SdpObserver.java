// Stand-in for WebRTC's SDP observer (the native media engine is not served by the registry): how
// the engine reports a created description or a description that was set.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
