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

/**
 * Registers a default-network callback and a BATTERY_CHANGED receiver and sends
 * SyncPlatformConditions snapshots to the producer. Both are unregistered whether the body resumes
 * normally or throws.
 */
class NetworkBatteryMonitor(arity: Int, completion: nl1?) :
    heb(arity, completion), u65 {
    var appContext: Context? = null
    var connectivityManager: ConnectivityManager? = null

    var lock: Any? = null

    var state: Ref.BooleanRef? = null

    var networkCallback: NetworkStateCallback? = null

    var batteryReceiver: OnceReceiver? = null

    /**
     * Kept as 0/1 across suspension so cleanup after resume unregisters only what was actually
     * registered.
     */
    var callbackRegistered: Int = 0
    var receiverRegistered: Int = 0

    var resumeLabel = 0
    var producer: Any? = null

    override fun w(result: Any?): Any? {
        val producerScope = producer as s19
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
                // Shared with NetworkStateCallback and OnceReceiver; every emission and conditions
                // update here happens under it.
                lock = Any()
                val conditions = Holder()
                conditions.c = SyncPlatformConditions()
                val activeNetwork = Holder()
                state = Ref.BooleanRef()
                val batteryReceived = Ref.BooleanRef()
                val linkInfo = Holder()
                callback = NetworkStateCallback(lock, state, activeNetwork, linkInfo, conditions, producerScope)
                receiver = OnceReceiver(lock, state, batteryReceived, conditions, producerScope)
                registeredReceiver = 0
                registeredCallback = 0
                // Catches everything thrown during setup so unregistering still runs; the
                // throwable is rethrown only after cleanup.
                try {
                    try {
                        var network: Network? = null
                        if (manager != null) {
                            network = manager.activeNetwork
                        }
                        activeNetwork.c = network

                        val linkProperties: LinkProperties? =
                            if (network != null && manager != null) manager.getLinkProperties(network) else null
                        linkInfo.c = linkProperties?.toString()

                        val current = conditions.c as SyncPlatformConditions
                        val connectionType: NetworkType
                        // No manager gives Unknown, no active network gives Offline, otherwise the
                        // capabilities decide.
                        if (manager == null) {
                            connectionType = NetworkType.Unknown
                        } else {
                            val stored = activeNetwork.c
                            connectionType = if (stored == null) {
                                NetworkType.Offline
                            } else {
                                toConnectionType(manager.getNetworkCapabilities(stored as Network))
                            }
                        }

                        conditions.c = current.copy(connectionType = connectionType)
                    } catch (e: SecurityException) {
                        conditions.c = (conditions.c as SyncPlatformConditions).copy(
                            connectionType = NetworkType.Unknown
                        )
                    }
                    // The first snapshot is sent before either listener is registered.
                    synchronized(lock) {
                        producerScope.y(conditions.c)
                    }

                    if (manager != null) {
                        try {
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
                    // From API 33 the receiver export flag is passed; RECEIVER_NOT_EXPORTED limits
                    // it to broadcasts from the system or this app.
                    val batteryEvent: Intent? = if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        context.registerReceiver(receiver, intentFilter)
                    }
                    // Set only after registerReceiver returns, so a throwing registration is never
                    // unregistered.
                    registeredReceiver = 1
                    // The sticky broadcast seeds the battery state unless the receiver already delivered one.
                    synchronized(lock) {
                        if (!batteryReceived.element) {
                            emitBatteryState(conditions, producerScope, batteryEvent)
                        }
                    }
                    // Locals are moved into fields before suspending because the label 1 path
                    // reads them back from here.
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
                    if (gp6.j(producerScope, CloseAction(9), this) === cq) {
                        return cq
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }

            1 -> {
                registeredReceiver = receiverRegistered
                registeredCallback = callbackRegistered
                receiver = batteryReceiver!!
                callback = networkCallback!!
                state = this.state!!
                lock = this.lock!!
                manager = connectivityManager
                context = appContext!!
                try {
                    rk6.J(result)
                } catch (e: Throwable) {
                    failure = e
                }
            }

            else -> {
                VariantWarnings.warn("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Cleanup runs on completion and on failure; the flag stops the callbacks from emitting further.
        synchronized(lock) { state.element = true }
        // Unregister errors are swallowed so the receiver is still unregistered and the original
        // failure is still the one rethrown.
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
        if (failure != null) {
            throw failure
        }
        return pnc.a
    }

    override fun q(p1: Any?, p2: Any?): Any? {
        val producerScope = p1 as s19
        return (u(CompletionBridge.of(p2) as nl1?, producerScope) as NetworkBatteryMonitor).w(pnc.a)
    }

    override fun u(completion: nl1?, value: Any?): nl1 {
        val monitor = NetworkBatteryMonitor(2, completion)
        monitor.producer = value
        return monitor
    }

    companion object {
        @JvmStatic
        fun emitConnectivity(
            holder: Holder,
            scope: s19,
            connectionType: NetworkType
        ) {
            val c = holder.c as SyncPlatformConditions
            // Every connectivity emission bumps networkRevision, e.g. 4 becomes 5, so two
            // emissions with the same type still differ.
            holder.c = c.copy(
                connectionType = connectionType,
                networkRevision = 1L + c.networkRevision
            )
            scope.y(holder.c)
        }

        // Cellular takes precedence over ethernet, then Wi-Fi.
        @JvmStatic
        fun toConnectionType(capabilities: NetworkCapabilities?): NetworkType {
            // Null capabilities give Unknown; capabilities with none of the three transports give
            // Other.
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
            scope: s19,
            intent: Intent?
        ) {
            // Missing intent or negative extra gives null. A value of 0 gives false, and any
            // positive value gives true, e.g. 2 becomes true.
            val intExtra = if (intent == null) -1 else intent.getIntExtra("plugged", -1)
            val c = holder.c as SyncPlatformConditions
            val plugged = if (intExtra < 0) null else if (intExtra != 0) true else false

            holder.c = c.copy(batteryPlugged = plugged)
            scope.y(holder.c)
        }
    }
}
