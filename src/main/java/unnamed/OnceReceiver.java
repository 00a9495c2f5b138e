/*
 * Forwards each received broadcast intent to NetworkBatteryMonitor.emitBatteryState while the
 * shared handled flag is still false, setting done first.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.channels.ProducerScope;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OnceReceiver extends BroadcastReceiver {
    public final Object $lock;
    public final Ref.BooleanRef $handled;
    public final Ref.BooleanRef $done;
    public final Holder $onState;
    public final ProducerScope this$0;

    public OnceReceiver(Object lock, Ref.BooleanRef handled, Ref.BooleanRef done, Holder onState, ProducerScope handler) {
        super();
        this.$lock = lock;
        this.$handled = handled;
        this.$done = done;
        this.$onState = onState;
        this.this$0 = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object lock = this.$lock;
        Ref.BooleanRef handled = this.$handled;
        Ref.BooleanRef done = this.$done;
        Holder onState = this.$onState;
        ProducerScope handler = this.this$0;
        // The lock is passed in together with the flags, so any code synchronizing on the same
        // object sees the handled check, the done write and the emit as one step; once handled is
        // true, later broadcasts are dropped.
        synchronized (lock) {
            if (!handled.element) {
                done.element = true;
                NetworkBatteryMonitor.emitBatteryState(onState, handler, intent);
            }
        }
    }
}
