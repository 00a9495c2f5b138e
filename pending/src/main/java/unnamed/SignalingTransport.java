/*
 * Abstract transport handle whose subclasses report a status and a payload.
 */
package unnamed;

public abstract class SignalingTransport implements TransportHandle {
    public abstract TransportStatus getStatus();

    public abstract TransportPayload getPayload();
}
