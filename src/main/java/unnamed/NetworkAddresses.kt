package unnamed

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface

/** Which addresses of this device's interfaces to list. */
enum class AddressFilter {
    ALL,
    IPV4,
    IPV6,
}

/** The same filter under the name other callers use. */
typealias AddressFamily = AddressFilter

/** The addresses of this device's network interfaces that are up, loopback excluded. */
object NetworkAddresses {
    @JvmStatic
    fun list(filter: AddressFilter): List<String> {
        val result = ArrayList<String>()
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return result
        for (networkInterface in interfaces) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses) {
                if (address.isLoopbackAddress) continue
                val keep = when (filter) {
                    AddressFilter.ALL -> true
                    AddressFilter.IPV4 -> address is Inet4Address
                    AddressFilter.IPV6 -> address is Inet6Address
                }
                if (!keep) continue
                // The zone of a link-local IPv6 address ("%wlan0") is left out.
                val host = address.hostAddress ?: continue
                result.add(host.substringBefore('%'))
            }
        }
        return result
    }
}
