package unnamed;

import java.util.Map;

/**
 * One request as ChangeBuilder builds it: whether it is enabled, the last position (two packed
 * floats, NaN when unset), its attributes, its mode and its extras.
 */
public final class Request {
    public final boolean enabled;
    public final long lastPosition;
    public final Map attributes;
    public final Object mode;
    public final Map extras;

    public Request(boolean enabled, long lastPosition, Map attributes, Object mode, Map extras) {
        this.enabled = enabled;
        this.lastPosition = lastPosition;
        this.attributes = attributes;
        this.mode = mode;
        this.extras = extras;
    }
}
