/*
 * Produces a stream of SyncPlatformConditions snapshots describing the network type and charging
 * state. At label 0 it reads the active network once and sends that first snapshot. It then
 * registers a default network callback and a battery-changed receiver, and seeds the charging
 * state from the sticky broadcast. Next it saves its locals to fields and suspends in awaitClose.
 * The callback and the receiver share the lock, the state flag and the conditions Holder with this
 * code. When w resumes at label 1, or when setup throws, it sets the state flag under the lock,
 * unregisters whatever it registered, and rethrows any failure it caught.
 */
package unnamed

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NetworkBatteryMonitor(arity: Int, completion: nl1?) :
    heb(arity, completion), u65 {
    var appContext: Context? = null
    var connectivityManager: ConnectivityManager? = null

    /**
     * lock, state and the other fields below keep the setup objects across the awaitClose
     * suspension, so label 1 can clean up with the same instances.
     */
    var lock: Any? = null

    var state: Ref.BooleanRef? = null

    var networkCallback: NetworkStateCallback? = null

    var batteryReceiver: OnceReceiver? = null

    /**
     * Set to 1 only after the matching registration succeeded; label 1 reads these back to decide
     * what to unregister.
     */
    var callbackRegistered: Int = 0
    var receiverRegistered: Int = 0

    var resumeLabel = 0
    var producer: Any? = null

    override fun w(result: Any?): Any? {
        // u sets producer before w first runs, so on the first run it is the ProducerScope passed
        // to q.
        val producerScope = producer as ProducerScope<Any?>
        val cq = cq1.COROUTINE_SUSPENDED
        val context: Context
        val manager: ConnectivityManager?
        val lock: Any
        val state: Ref.BooleanRef
        val callback: NetworkStateCallback
        val receiver: OnceReceiver
        var registeredCallback: Int
        var registeredReceiver: Int
        var failure: Throwable? = null
        when (resumeLabel) {
            0 -> {
                rk6.J(result)
                context = OwnerApp.get().applicationContext
                manager = context.getSystemService(ConnectivityManager::class.java)
                lock = Any()
                // conditions starts from a default SyncPlatformConditions, and every update
                // replaces it with a copy.
                val conditions = Holder()
                conditions.value = SyncPlatformConditions()
                val activeNetwork = Holder()
                state = Ref.BooleanRef()
                val batteryReceived = Ref.BooleanRef()
                val linkInfo = Holder()
                callback = NetworkStateCallback(lock, state, activeNetwork, linkInfo, conditions, producerScope)
                receiver = OnceReceiver(lock, state, batteryReceived, conditions, producerScope)
                registeredReceiver = 0
                registeredCallback = 0
                try {
                    try {
                        var network: Network? = null
                        if (manager != null) {
                            network = manager.activeNetwork
                        }
                        activeNetwork.value = network

                        val linkProperties: LinkProperties? =
                            if (network != null && manager != null) manager.getLinkProperties(network) else null
                        linkInfo.value = linkProperties?.toString()

                        val current = conditions.value as SyncPlatformConditions
                        val connectionType: NetworkType
                        // With no ConnectivityManager the type is Unknown; with a manager but no
                        // active network it is Offline; otherwise it is mapped from the network's
                        // capabilities.
                        if (manager == null) {
                            connectionType = NetworkType.Unknown
                        } else {
                            val stored = activeNetwork.value
                            connectionType = if (stored == null) {
                                NetworkType.Offline
                            } else {
                                toConnectionType(manager.getNetworkCapabilities(stored as Network))
                            }
                        }

                        conditions.value = SyncPlatformConditions.`copy$default`(current, connectionType, null, 0L, 13)
                    } catch (e: SecurityException) {
                        conditions.value = SyncPlatformConditions.`copy$default`(
                            conditions.value as SyncPlatformConditions, NetworkType.Unknown, null, 0L, 13
                        )
                    }
                    // The first snapshot is sent before the callback is registered, so callback
                    // updates always follow it on the channel.
                    synchronized(lock) {
                        producerScope.trySend(conditions.value)
                    }

                    if (manager != null) {
                        try {
                            // If registration throws SecurityException, Unknown is emitted and
                            // registeredCallback stays 0, so cleanup does not try to unregister.
                            manager.registerDefaultNetworkCallback(callback)
                            registeredCallback = 1
                        } catch (e: SecurityException) {
                            synchronized(lock) {
                                emitConnectivity(conditions, producerScope, NetworkType.Unknown)
                            }
                            registeredCallback = 0
                        }
                    } else {
                        registeredCallback = 0
                    }

                    val intentFilter = IntentFilter("android.intent.action.BATTERY_CHANGED")
                    // On API 33 and above the overload taking a flag is used, and the receiver is
                    // marked not exported.
                    val batteryEvent: Intent? = if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        context.registerReceiver(receiver, intentFilter)
                    }
                    // This is set only after registerReceiver returns, so if registration throws,
                    // the flag stays 0 and cleanup skips unregisterReceiver.
                    registeredReceiver = 1
                    // The sticky broadcast seeds the battery state unless the receiver already delivered one.
                    synchronized(lock) {
                        if (!batteryReceived.element) {
                            emitBatteryState(conditions, producerScope, batteryEvent)
                        }
                    }
                    // The locals do not survive the suspension, so everything that cleanup needs
                    // is copied to fields before awaitClose.
                    producer = producerScope
                    appContext = context
                    connectivityManager = manager
                    this.lock = lock
                    this.state = state
                    networkCallback = callback
                    batteryReceiver = receiver
                    callbackRegistered = registeredCallback
                    receiverRegistered = 1
                    resumeLabel = 1
                    @Suppress("UNCHECKED_CAST")
                    if (suspend { producerScope.awaitClose() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === cq) {
                        return cq
                    }
                } catch (e: Throwable) {
                    // Any throwable from setup is kept, so the cleanup below still runs before it
                    // is rethrown.
                    failure = e
                }
            }

            1 -> {
                // Restores the setup objects and registration flags saved before suspending.
                registeredReceiver = receiverRegistered
                registeredCallback = callbackRegistered
                receiver = batteryReceiver!!
                callback = networkCallback!!
                state = this.state!!
                lock = this.lock!!
                manager = connectivityManager
                context = appContext!!
                // Anything rk6.J throws for the resume result is kept in failure and rethrown
                // after cleanup.
                try {
                    rk6.J(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Cleanup runs on completion and on failure; the flag stops the callbacks from emitting further.
        synchronized(lock) { state.element = true }
        // Errors from unregistering are ignored, so the receiver is still unregistered and any
        // failure is still rethrown.
        if (registeredCallback != 0 && manager != null) {
            try {
                manager.unregisterNetworkCallback(callback)
            } catch (e: Throwable) {
            }
        }
        if (registeredReceiver != 0) {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: Throwable) {
            }
        }
        // A setup or resume failure is rethrown only after both unregistrations have been tried.
        if (failure != null) {
            throw failure
        }
        return pnc.a
    }

    override fun q(p1: Any?, p2: Any?): Any? {
        val producerScope = p1 as ProducerScope<Any?>
        return (u(CompletionBridge.of(p2) as nl1?, producerScope) as NetworkBatteryMonitor).w(pnc.a)
    }

    override fun u(completion: nl1?, value: Any?): nl1 {
        // The returned instance starts at resumeLabel 0 and has the ProducerScope stored in
        // producer.
        val monitor = NetworkBatteryMonitor(2, completion)
        monitor.producer = value
        return monitor
    }

    companion object {
        @JvmStatic
        fun emitConnectivity(
            holder: Holder,
            scope: ProducerScope<Any?>,
            connectionType: NetworkType
        ) {
            val c = holder.value as SyncPlatformConditions
            // networkRevision goes up by one on every call, so for example 3 becomes 4; trySend
            // does not suspend, and its result is ignored.
            holder.value = SyncPlatformConditions.`copy$default`(c, connectionType, null, 1L + c.networkRevision, 5)
            scope.trySend(holder.value)
        }

        // Cellular takes precedence over ethernet, then Wi-Fi.
        @JvmStatic
        fun toConnectionType(capabilities: NetworkCapabilities?): NetworkType {
            // Null capabilities give Unknown; non-null capabilities with none of the three checked
            // transports give Other.
            val available: Boolean? = if (capabilities != null) true else null
            val wifi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val ethernet = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            val cellular = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            if (available == null) {
                return NetworkType.Unknown
            }
            if (!available) {
                return NetworkType.Offline
            }
            if (cellular) {
                return NetworkType.Cellular
            }
            if (ethernet) {
                return NetworkType.Ethernet
            }
            if (wifi) {
                return NetworkType.Wifi
            }
            return NetworkType.Other
        }

        @JvmStatic
        fun emitBatteryState(
            holder: Holder,
            scope: ProducerScope<Any?>,
            intent: Intent?
        ) {
            // A null intent or a missing plugged extra gives -1, which maps to null; 0 maps to
            // false; any positive value, such as 2, maps to true.
            val intExtra = if (intent == null) -1 else intent.getIntExtra("plugged", -1)
            val c = holder.value as SyncPlatformConditions
            val plugged = if (intExtra < 0) null else if (intExtra != 0) true else false

            holder.value = SyncPlatformConditions.`copy$default`(c, null, plugged, 0L, 11)
            // The updated snapshot is stored before it is sent, so later copies start from it.
            scope.trySend(holder.value)
        }
    }
}
