package unnamed;

import java.util.Objects;

/**
 * One known device: who it is (id, name, platform, reported device id and TLS fingerprint), where
 * it is reached (host, ports, transport kind), its connection state, the session token while
 * connected, and whether the user trusts it. Field n is bit n of the copy masks.
 */
public final class DeviceEntry {
    public static final DeviceEntryCompanion Companion = new DeviceEntryCompanion();
    public final String id;
    public final String name;
    public final String pathSeparator;
    public final String host;
    public final int httpPort;
    public final Platform platform;
    public final ConnectionState state;
    public final SessionKind kind;
    public final int port;
    public final String deviceId;
    public final String token;
    public final String fingerprint;
    public final DeviceTrust trust;
    public final VerificationState verification;
    /** The transport kind under the names the session code reads. */
    public final SessionKind sessionKind;
    public final SessionKind type;
    /** The device's name as the notification screen shows it. */
    public final String displayName;
    /** For a device reached through a WebRTC room: its peer id (the device id) and its peer entry. */
    public final String peerId;
    public final PeerInfo peer;
    /** The connector whose live session this entry reports; set on the entries a connector writes. */
    public transient Object owner;

    public DeviceEntry(String id, String name, String pathSeparator, String host, int httpPort, Platform platform, ConnectionState state, SessionKind kind, int port, String deviceId, String token, String fingerprint, DeviceTrust trust, VerificationState verification) {
        id.getClass();
        this.id = id;
        this.name = name;
        this.pathSeparator = pathSeparator;
        this.host = host;
        this.httpPort = httpPort;
        this.platform = platform;
        this.state = state;
        this.kind = kind;
        this.port = port;
        this.deviceId = deviceId;
        this.token = token;
        this.fingerprint = fingerprint;
        this.trust = trust;
        this.verification = verification;
        this.sessionKind = kind;
        this.type = kind;
        this.displayName = name;
        this.peerId = id;
        this.peer = new PeerInfo(id, name);
    }

    /**
     * The first ten fields; a set bit n of mask gives field n its default (kind Session, no token,
     * no fingerprint, trust Unverified, verification Unverified).
     */
    public DeviceEntry(String id, String name, String pathSeparator, String host, int httpPort, Platform platform, ConnectionState state, SessionKind kind, int port, String deviceId, int mask) {
        this(id, name, pathSeparator, host, httpPort, platform, state,
            (mask & 128) != 0 ? SessionKind.Session : kind, port, deviceId, null, "", DeviceTrust.Unverified, VerificationState.Unverified);
    }

    /**
     * A copy with some fields replaced: field n (1..13) is taken from the argument when bit n of
     * mask is clear, and kept from entry when it is set. The id is always kept.
     */
    public static DeviceEntry copy(DeviceEntry entry, String name, String pathSeparator, String host, int httpPort, Platform platform, ConnectionState state, SessionKind kind, int port, String deviceId, String token, String fingerprint, DeviceTrust trust, VerificationState verification, int mask) {
        return new DeviceEntry(entry.id,
            (mask & 2) != 0 ? entry.name : name,
            (mask & 4) != 0 ? entry.pathSeparator : pathSeparator,
            (mask & 8) != 0 ? entry.host : host,
            (mask & 16) != 0 ? entry.httpPort : httpPort,
            (mask & 32) != 0 ? entry.platform : platform,
            (mask & 64) != 0 ? entry.state : state,
            (mask & 128) != 0 ? entry.kind : kind,
            (mask & 256) != 0 ? entry.port : port,
            (mask & 512) != 0 ? entry.deviceId : deviceId,
            (mask & 1024) != 0 ? entry.token : token,
            (mask & 2048) != 0 ? entry.fingerprint : fingerprint,
            (mask & 4096) != 0 ? entry.trust : trust,
            (mask & 8192) != 0 ? entry.verification : verification);
    }

    public static DeviceEntry copyWith(DeviceEntry entry, String name, String pathSeparator, String host, int httpPort, Platform platform, ConnectionState state, SessionKind kind, int port, String deviceId, String token, String fingerprint, DeviceTrust trust, VerificationState verification, int mask) {
        return copy(entry, name, pathSeparator, host, httpPort, platform, state, kind, port, deviceId, token, fingerprint, trust, verification, mask);
    }

    /** Connected now. */
    public final boolean isOnline() {
        return this.state == ConnectionState.Connect;
    }

    /** Connected or connecting. */
    public final boolean isActive() {
        return this.state == ConnectionState.Connect || this.state == ConnectionState.Loading;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry that = (DeviceEntry) other;
        return Objects.equals(this.id, that.id)
            && Objects.equals(this.name, that.name)
            && Objects.equals(this.pathSeparator, that.pathSeparator)
            && Objects.equals(this.host, that.host)
            && this.httpPort == that.httpPort
            && this.platform == that.platform
            && this.state == that.state
            && this.kind == that.kind
            && this.port == that.port
            && Objects.equals(this.deviceId, that.deviceId)
            && Objects.equals(this.token, that.token)
            && Objects.equals(this.fingerprint, that.fingerprint)
            && this.trust == that.trust
            && this.verification == that.verification;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name, this.pathSeparator, this.host, this.httpPort, this.platform, this.state, this.kind, this.port, this.deviceId, this.token, this.fingerprint, this.trust, this.verification);
    }

    @Override
    public String toString() {
        return "DeviceEntry(id=" + this.id + ", name=" + this.name + ", pathSeparator=" + this.pathSeparator + ", host=" + this.host
            + ", httpPort=" + this.httpPort + ", platform=" + this.platform + ", state=" + this.state + ", kind=" + this.kind
            + ", port=" + this.port + ", deviceId=" + this.deviceId + ", token=" + this.token + ", fingerprint=" + this.fingerprint
            + ", trust=" + this.trust + ", verification=" + this.verification + ")";
    }

    public static kotlinx.serialization.KSerializer<DeviceEntry> serializer() {
        return (kotlinx.serialization.KSerializer<DeviceEntry>) DeviceEntrySerializer.INSTANCE;
    }
}
