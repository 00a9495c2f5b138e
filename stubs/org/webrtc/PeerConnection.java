// Stand-in for WebRTC's peer connection (the native media engine is not served by the registry).
// It writes SDP offers and answers that carry its ICE credentials, gathers one loopback host
// candidate once its local description is set, and counts as connected when a remote candidate of
// the peer its remote description names arrives and that peer holds this one's description as its
// remote one. Peers meet in this process only; no packet is sent and no media flows. Results are
// reported on one engine thread, as the engine reports them on its signalling thread.
package org.webrtc;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    private static final Map<String, PeerConnection> BY_UFRAG = new ConcurrentHashMap<>();
    private static final AtomicInteger PORTS = new AtomicInteger(50000);
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final ExecutorService SIGNALING_THREAD = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "signaling_thread");
        thread.setDaemon(true);
        return thread;
    });

    private final Observer observer;
    private final String ufrag = token(8);
    private final String pwd = token(24);
    private final String fingerprint = fingerprint();
    private final long sessionId = Math.abs(RANDOM.nextLong());
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private String remoteUfrag;
    private boolean gathered;
    private boolean closed;
    private PeerConnectionState state = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.observer = observer;
        BY_UFRAG.put(this.ufrag, this);
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING_THREAD.execute(() -> {
            synchronized (this) {
                if (this.closed) {
                    sdpObserver.onCreateFailure("CreateOffer failed because the session was shut down");
                    return;
                }
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp("actpass")));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING_THREAD.execute(() -> {
            synchronized (this) {
                if (this.closed) {
                    sdpObserver.onCreateFailure("CreateAnswer failed because the session was shut down");
                    return;
                }
                if (this.remoteDescription == null || this.remoteDescription.type != SessionDescription.Type.OFFER) {
                    sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                    return;
                }
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp("active")));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING_THREAD.execute(() -> {
            IceCandidate candidate = null;
            synchronized (this) {
                if (this.closed) {
                    sdpObserver.onSetFailure("Failed to set local " + description.type.canonicalForm() + " sdp: Called in wrong state: closed");
                    return;
                }
                if (!this.ufrag.equals(attribute(description.description, "ice-ufrag"))) {
                    sdpObserver.onSetFailure("Failed to set local " + description.type.canonicalForm() + " sdp: ice-ufrag is not this connection's");
                    return;
                }
                this.localDescription = description;
                if (!this.gathered) {
                    this.gathered = true;
                    candidate = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 " + InetAddress.getLoopbackAddress().getHostAddress() + " " + PORTS.incrementAndGet() + " typ host generation 0 ufrag " + this.ufrag + " network-id 1");
                }
            }
            sdpObserver.onSetSuccess();
            if (candidate != null) {
                this.observer.onIceCandidate(candidate);
            }
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING_THREAD.execute(() -> {
            synchronized (this) {
                String remote = attribute(description.description, "ice-ufrag");
                if (this.closed || remote == null || attribute(description.description, "ice-pwd") == null) {
                    sdpObserver.onSetFailure("Failed to set remote " + description.type.canonicalForm() + " sdp: " + (this.closed ? "Called in wrong state: closed" : "ice-ufrag or ice-pwd is missing"));
                    return;
                }
                if (description.type == SessionDescription.Type.ANSWER && (this.localDescription == null || this.localDescription.type != SessionDescription.Type.OFFER)) {
                    sdpObserver.onSetFailure("Failed to set remote answer sdp: Called in wrong state: stable");
                    return;
                }
                this.remoteDescription = description;
                this.remoteUfrag = remote;
            }
            sdpObserver.onSetSuccess();
        });
    }

    /** Adds a remote candidate; false when there is no remote description yet or the connection is closed. */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (this.closed || this.remoteDescription == null) {
                return false;
            }
            String candidateUfrag = token(candidate.sdp, "ufrag");
            if (candidateUfrag != null && !candidateUfrag.equals(this.remoteUfrag)) {
                return false;
            }
        }
        SIGNALING_THREAD.execute(this::checkConnectivity);
        return true;
    }

    private void checkConnectivity() {
        PeerConnection peer;
        synchronized (this) {
            if (this.closed || this.state == PeerConnectionState.CONNECTED) {
                return;
            }
            peer = BY_UFRAG.get(this.remoteUfrag);
        }
        boolean reachable;
        if (peer == null) {
            reachable = false;
        } else {
            synchronized (peer) {
                reachable = !peer.closed && this.ufrag.equals(peer.remoteUfrag);
            }
        }
        changeState(PeerConnectionState.CONNECTING);
        changeState(reachable ? PeerConnectionState.CONNECTED : PeerConnectionState.FAILED);
    }

    private void changeState(PeerConnectionState next) {
        synchronized (this) {
            if (this.state == next || this.state == PeerConnectionState.CLOSED) {
                return;
            }
            this.state = next;
        }
        this.observer.onConnectionChange(next);
    }

    public PeerConnectionState connectionState() {
        synchronized (this) {
            return this.state;
        }
    }

    public void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.state = PeerConnectionState.CLOSED;
            BY_UFRAG.remove(this.ufrag, this);
        }
    }

    public void dispose() {
        close();
    }

    private String sdp(String setup) {
        return "v=0\r\n"
                + "o=- " + this.sessionId + " 2 IN IP4 " + InetAddress.getLoopbackAddress().getHostAddress() + "\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "a=group:BUNDLE 0\r\n"
                + "m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + this.ufrag + "\r\n"
                + "a=ice-pwd:" + this.pwd + "\r\n"
                + "a=ice-options:trickle\r\n"
                + "a=fingerprint:sha-256 " + this.fingerprint + "\r\n"
                + "a=setup:" + setup + "\r\n"
                + "a=mid:0\r\n"
                + "a=sctp-port:5000\r\n";
    }

    private static String attribute(String sdp, String name) {
        if (sdp == null) {
            return null;
        }
        for (String line : sdp.split("\r\n|\n")) {
            if (line.startsWith("a=" + name + ":")) {
                return line.substring(name.length() + 3).trim();
            }
        }
        return null;
    }

    private static String token(String line, String name) {
        String[] parts = line.split(" ");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals(name)) {
                return parts[i + 1];
            }
        }
        return null;
    }

    private static String token(int length) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return builder.toString();
    }

    private static String fingerprint() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            if (i > 0) {
                builder.append(':');
            }
            builder.append(String.format("%02X", RANDOM.nextInt(256)));
        }
        return builder.toString();
    }

    public enum PeerConnectionState {
        NEW,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        FAILED,
        CLOSED
    }

    /** What the engine reports to the app about one connection. */
    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onConnectionChange(PeerConnectionState newState);
    }

    public static class IceServer {
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri, List<String> urls, String username, String password) {
            this.uri = uri;
            this.urls = urls;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = new ArrayList<>(iceServers);
        }
    }
}
