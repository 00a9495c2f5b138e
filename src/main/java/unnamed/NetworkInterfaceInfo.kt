package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * One network interface of this device as the app's HTTP server reports it: its name, display
 * name, whether it is up or a loopback, and its addresses.
 */
data class NetworkInterfaceInfo(
    @JvmField val name: String,
    @JvmField val displayName: String,
    @JvmField val isUp: Boolean,
    @JvmField val isLoopback: Boolean,
    @JvmField val addresses: List<String>,
) {
    /** Used by NetworkInterfaceInfoSerializer: bit i of seen marks element i as read; all five are required. */
    @OptIn(ExperimentalSerializationApi::class)
    constructor(seen: Int, name: String?, displayName: String?, isUp: Boolean, isLoopback: Boolean, addresses: List<String>?) : this(
        name ?: "",
        displayName ?: "",
        isUp,
        isLoopback,
        addresses ?: emptyList(),
    ) {
        if (seen and 31 != 31) {
            val names = listOf("name", "displayName", "isUp", "isLoopback", "addresses")
            throw MissingFieldException(names.filterIndexed { i, _ -> seen and (1 shl i) == 0 }, "com.teldalor.service.http.NetworkInterfaceInfo")
        }
    }

    companion object {
        /** Element serializers built lazily, by element index (only the address list has one). */
        @JvmField
        val serializers: Array<LazyValue?> = arrayOf(
            null,
            null,
            null,
            null,
            LazyFactory.create(LazyThreadSafetyMode.PUBLICATION) { SerialBuiltinAdapter(ListSerializer(String.serializer())) },
        )
    }
}
