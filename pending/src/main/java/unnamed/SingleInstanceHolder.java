/*
 * getOrCreate runs a CallbackDispatcher, given this holder and the runtime, under the holder's
 * lock only while instance is null, then returns the instance field.
 */
package unnamed;

public final class SingleInstanceHolder {
    public final InstanceFactory factory;
    public volatile Object instance;

    public SingleInstanceHolder(InstanceFactory instanceFactory) {
        this.factory = instanceFactory;
    }

    public final Object getOrCreate(AppRuntime appRuntime) {
        if (this.instance == null) {
            CallbackDispatcher dispatcher = new CallbackDispatcher(6, this, appRuntime);
            synchronized (this) {
                dispatcher.invoke();
            }
        }
        Object obj = this.instance;
        if (obj != null) {
            return obj;
        }
        // If instance is still null after the dispatcher ran, an error is reported and null
        // returned.
        Logger4.reportError("Single instance created couldn't return value");
        return null;
    }
}
