/*
 * Holds one process-wide AtomicBoolean, initially false, through a static field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartFlag {
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
