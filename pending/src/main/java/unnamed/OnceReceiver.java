package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class OnceReceiver extends BroadcastReceiver {
    public final Object $lock;
    public final Config $handled;
    public final Config $done;
    public final Holder $onState;
    public final BatteryHandler this$0;

    public OnceReceiver(Object lock, Config handled, Config done, Holder onState, BatteryHandler handler) {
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
        Config handled = this.$handled;
        Config done = this.$done;
        Holder onState = this.$onState;
        BatteryHandler handler = this.this$0;
        // The check and the emit run as one step for everyone holding the same lock object.
        synchronized (lock) {
            if (!handled.done) {
                // The done flag is set before emitting, still inside the lock, and emission
                // happens only while handled.done is false.
                done.done = true;
                NetworkBatteryMonitor.emitBatteryState(onState, handler, intent);
            }
        }
    }
}
