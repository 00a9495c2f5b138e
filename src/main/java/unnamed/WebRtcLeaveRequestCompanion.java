package unnamed;

/**
 * WebRtcLeaveRequest's companion: its serializer.
 */
public final class WebRtcLeaveRequestCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return WebRtcLeaveRequestSerializer.INSTANCE;
    }
}
