/*
 * Mutable record of one bound service: its intent, received binder, bound flag and set of
 * connections, tied to a fixed host.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.util.ArraySet;

public final class BoundServiceRecord {
   public Intent intent;
   public IBinder binder;
   public boolean bound;
   public final ArraySet connections = new ArraySet<>();
   public final ServiceHost host;

   public BoundServiceRecord(ServiceHost host) {
      this.host = host;
   }
}
