package unnamed;

/**
 * SignalingMessage's companion: its serializer.
 */
public final class SignalingMessageCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SignalingMessageSerializer.INSTANCE;
    }
}
