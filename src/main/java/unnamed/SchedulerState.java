package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The platform conditions the sync run dispatcher checks, kept current for as long as the
 * scheduler's scope lives: the default network (its type, and a revision that grows with every
 * network change) and whether the device is plugged in (null while unknown).
 */
public final class SchedulerState {
    public final CoroutineScope scope;
    public volatile SyncPlatformConditions current = new SyncPlatformConditions();
    public Network network;

    public SchedulerState(CoroutineScope scope) {
        this.scope = scope;
        Context context = ContextHolder2.requireContext();
        final ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network available) {
                synchronized (SchedulerState.this) {
                    // A different network is a network change; its type is known once its
                    // capabilities arrive.
                    if (!Equality.nullSafeEquals(network, available)) {
                        network = available;
                        update(NetworkType.Unknown, true);
                    }
                }
            }

            @Override
            public void onCapabilitiesChanged(Network changed, NetworkCapabilities capabilities) {
                synchronized (SchedulerState.this) {
                    if (Equality.nullSafeEquals(network, changed)) {
                        NetworkType type = typeOf(capabilities);
                        NetworkType previous = current.network;
                        update(type, previous != NetworkType.Unknown && previous != type);
                    }
                }
            }

            @Override
            public void onLost(Network lost) {
                synchronized (SchedulerState.this) {
                    if (Equality.nullSafeEquals(network, lost)) {
                        network = null;
                        update(NetworkType.Offline, true);
                    }
                }
            }
        };
        final BroadcastReceiver battery = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                updateCharging(intent);
            }
        };
        if (manager != null) {
            manager.registerDefaultNetworkCallback(callback);
        }
        // The battery broadcast is sticky, so the current state comes back at once.
        updateCharging(context.registerReceiver(battery, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        final Context appContext = context;
        Job job = JobKt.getJob(scope.getCoroutineContext());
        job.invokeOnCompletion(cause -> {
            if (manager != null) {
                manager.unregisterNetworkCallback(callback);
            }
            appContext.unregisterReceiver(battery);
            return kotlin.Unit.INSTANCE;
        });
    }

    public synchronized void update(NetworkType type, boolean changed) {
        SyncPlatformConditions previous = current;
        current = new SyncPlatformConditions(previous.supportsConditions, type, previous.charging,
                changed ? previous.networkRevision + 1L : previous.networkRevision);
    }

    public synchronized void updateCharging(Intent intent) {
        // A missing intent or extra leaves charging unknown; 0 means on battery.
        int plugged = intent == null ? -1 : intent.getIntExtra("plugged", -1);
        Boolean charging = plugged < 0 ? null : Boolean.valueOf(plugged != 0);
        SyncPlatformConditions previous = current;
        current = new SyncPlatformConditions(previous.supportsConditions, previous.network, charging, previous.networkRevision);
    }

    /** Cellular first, then ethernet, then Wi-Fi; any other transport is Other. */
    public static NetworkType typeOf(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return NetworkType.Unknown;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.Cellular;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return NetworkType.Ethernet;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.Wifi;
        }
        return NetworkType.Other;
    }
}
