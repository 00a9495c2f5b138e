/*
 * Twelve stateless StyleSource markers, created once in the static initializer. They carry no
 * fields and no equals, so they are told apart only by identity, with ==.
 */
package unnamed;

public final class StatusMarker implements StyleSource {
    public static final StatusMarker Unset;
    public static final StatusMarker Pending;
    public static final StatusMarker Ready;
    public static final StatusMarker Failed;
    public static final StatusMarker Canceled;
    public static final StatusMarker Timeout;
    public static final StatusMarker Closed;
    public static final StatusMarker Dirty;
    public static final StatusMarker Clean;
    public static final StatusMarker Locked;
    public static final StatusMarker Idle;
    public static final StatusMarker Busy;

    static {
        // All twelve come into being in one class-initialization step, so touching any constant
        // makes every other one available.
        Unset = new StatusMarker();
        Pending = new StatusMarker();
        Ready = new StatusMarker();
        Failed = new StatusMarker();
        Canceled = new StatusMarker();
        Timeout = new StatusMarker();
        Closed = new StatusMarker();
        Dirty = new StatusMarker();
        Clean = new StatusMarker();
        Locked = new StatusMarker();
        Idle = new StatusMarker();
        Busy = new StatusMarker();
    }
}
