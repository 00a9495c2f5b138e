package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The platform filter of the room devices list. */
public final class DeviceFilters {
    /** The platforms the filter offers, in declaration order. */
    public static final Set FILTER_SET = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(Platform.values())));

    /** The platform of the known device behind this peer, or null when it is not known. */
    public static Platform platformOf(PeerInfo peer) {
        DeviceConnectionManager manager = (DeviceConnectionManager) org.koin.java.KoinJavaComponent.get(DeviceConnectionManager.class);
        DeviceEntry entry = manager.findDevice(peer.id);
        if (entry != null) {
            return entry.platform;
        }
        return null;
    }
}
