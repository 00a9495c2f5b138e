package unnamed;

import java.util.LinkedHashMap;

/**
 * The properties a notification report carries.
 */
public abstract class AnalyticsMaps {

    /** The report's own copy of the payload extras, in their order. */
    public static LinkedHashMap prepare(LinkedHashMap extras) {
        return new LinkedHashMap(extras);
    }
}
