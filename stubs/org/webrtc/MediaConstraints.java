// Stand-in for WebRTC's media constraints (the native media engine is not served by the
// registry); the stand-in engine sends no media, so no constraint is read.
package org.webrtc;

public class MediaConstraints {
}
