/*
 * Holds a lock object, a closed flag that starts false and a pending list created empty in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
    public boolean closed;
    public final Object lock;
    public final ArrayList pending;

    public SerialTaskQueue(Executor executor, StartupSupplier startupSupplier) {
        lock = new Object();
        this.pending = new ArrayList<>();
    }
}
