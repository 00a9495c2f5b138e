package unnamed;

/**
 * Returns an adjusted time from the current time, target time and layout direction.
 */
public interface TimeAdjuster {
    long adjust(long currentTime, long targetTime, TextDirection layoutDirection);
}
