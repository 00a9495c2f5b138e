package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a WebRTC room's signalling comes from: a server the user entered (Other) or the official
 * service of the user's account (Official). Room keys depend on the order.
 */
public enum RoomSource {
    Other,
    Official;

    /** The source's name as the room tabs show it. */
    public final String getLabel() {
        return this == Official ? "Official" : "Other";
    }

    /** All sources, in declaration order. */
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
