/*
 * Abstract hooks that receive a connection handle at each lifecycle step, plus an abstract factory
 * that builds a result from that handle.
 */
package unnamed;

public abstract class LifecycleCallbacks {
    public int count;
    public final Object label;
    public final Object tag;

    /**
     * Starts the count at zero and gives each instance its own new tag holder.
     */
    public LifecycleCallbacks(LifecycleLabel label) {
        this.count = 0;
        this.tag = new TagHolder();
        this.label = label;
    }

    public abstract ConnectionResult createHolder(ConnectionHandle database);

    /**
     * Takes the count, label and tag as given, so here the label and tag are plain strings.
     */
    public LifecycleCallbacks(int i, String str, String str2) {
        this.count = i;
        this.label = str;
        this.tag = str2;
    }

    public abstract void onPause(ConnectionHandle database);

    public abstract void onDestroy(ConnectionHandle database);

    public abstract void onCreate(ConnectionHandle database);

    public abstract void onResume(ConnectionHandle database);

    public abstract void onStop(ConnectionHandle database);

    public abstract void onStart(ConnectionHandle database);

}
