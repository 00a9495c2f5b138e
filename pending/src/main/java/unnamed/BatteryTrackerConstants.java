/*
 * Holds one shared log tag, built once by Logging.makeTag when the class loads.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String TAG = Logging.makeTag("BatteryChrgTracker");
}
