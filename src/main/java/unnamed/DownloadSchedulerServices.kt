package unnamed

import org.koin.java.KoinJavaComponent

/**
 * The scheduler's lazily looked-up services: index 10 is the device connection manager, 11 the
 * network store and 12 the task manager, each taken on first use.
 */
class LazyInitializer(@JvmField val owner: DownloadScheduler, @JvmField val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        10 -> KoinJavaComponent.get<Any>(DeviceConnectionManager::class.java)
        11 -> KoinJavaComponent.get<Any>(NetworkStore::class.java)
        else -> KoinJavaComponent.get<Any>(TaskManager::class.java)
    }
}

/** What the owner supplier (ValueSupplier) hands out: the device that owns the sync tasks it makes. */
interface SuppliedValue {
    val ownerDeviceId: String
    val ownerDeviceName: String
}

/** The current device as sync tasks record their owner: its stored id and its model name. */
data class SyncDeviceIdentity(override val ownerDeviceId: String, override val ownerDeviceName: String) : SuppliedValue

/**
 * The bound reference to the current-device getter (DeviceInfoFactory.createDeviceInfo); it
 * reads the stored device id and the device model each time, so a changed id is seen at once.
 */
class GetterReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
) : ValueSupplier {
    override fun provide(): SyncDeviceIdentity = DeviceInfoFactory.createDeviceInfo()
}
