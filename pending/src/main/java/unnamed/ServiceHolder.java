/*
 * Holds a class-level logger and mutable references to a content access object, a navigator and a
 * listener.
 */
package unnamed;

public final class ServiceHolder {
    public static final Logger4 LOG = Loggers.forClass(ServiceHolder.class);
    public ContentAccess repository;
    public Navigator navigator;
    public Listener listener;
}
