/*
 * Cleans up a service registry when a watched remote callback dies. It clears the registry's
 * primary and secondary watcher slots if they point at this watcher. It drops every connection
 * record owned by this watcher. It unbinds and removes every binding whose first connection record
 * belongs to this watcher.
 */
package unnamed;

import android.content.ServiceConnection;
import android.os.RemoteException;

import java.util.Iterator;
import java.util.Map;

public final class BinderDeathCleanup extends BinderDeathWatcher {
    public final ServiceRegistry manager;
    public final ServiceCallback binder;

    public BinderDeathCleanup(ServiceRegistry manager, ServiceCallback binder) throws RemoteException {
        super(binder.asBinder());
        this.manager = manager;
        this.binder = binder;
    }

    // Drops every reference the registry still holds to this watcher.
    @Override
    public final void onBinderDied() {
        ServiceRegistry registry = this.manager;
        if(registry.primaryWatcher == this) {
            registry.primaryWatcher = null;
        }

        if(registry.secondaryWatcher == this) {
            registry.secondaryWatcher = null;
        }

        // Matching records are removed through the iterator, so the values view is changed while
        // it is being walked without going back to the map.
        Iterator connections = registry.connections.values().iterator();
        while(connections.hasNext()) {
            if(((ConnectionRecord)connections.next()).watcher == this) {
                connections.remove();
            }
        }

        Iterator bindings = registry.bindings.entrySet().iterator();
        while(bindings.hasNext()) {
            Map.Entry entry = (Map.Entry)bindings.next();
            ServiceRecord record = (ServiceRecord)entry.getValue();
            if(((ConnectionRecord)record.first).watcher == this) {
                // Each matching binding is first unbound with its own connection key and only then
                // removed from the map.
                record.unbind((ServiceConnection)entry.getKey());
                bindings.remove();
            }
        }
    }
}
