package unnamed;

import java.util.TimeZone;

/** Time values shared by the progress and schedule code. */
public final class TimeUtils {
    /** The device's time zone. */
    public static final TimeZone defaultZone = TimeZone.getDefault();

    private TimeUtils() {
    }
}
