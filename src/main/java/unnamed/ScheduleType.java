package unnamed;

/**
 * When a sync task runs on its own: never (manual runs only), every interval of minutes, daily or
 * weekly at a time of day. Stored and serialized by name.
 */
public enum ScheduleType {
    Manual,
    Interval,
    Daily,
    Weekly
}
