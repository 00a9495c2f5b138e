package unnamed;

import java.util.NavigableMap;

/**
 * NavigableMap keeps the collected entries sorted by key.
 */
public abstract class DisconnectReasons {
    // Reason codes collected from the constants whose names start with SSH2_DISCONNECT_.
    public static final NavigableMap reasonsByName = ConstantMaps.collectByPrefix(DisconnectCodes.class, new PrefixMatcher("SSH2_DISCONNECT_", 0));
}
