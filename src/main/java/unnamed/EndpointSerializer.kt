package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element

/** The serial form of [CopyEndpointIdentity]: its six properties, the last two optional. */
object EndpointSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.CopyEndpointIdentity") {
        element<String>("runtimeId")
        element("endpoint", Endpoint.serializer().descriptor)
        element<String>("connectionBinding")
        element<String>("pathSeparator")
        element<Boolean>("caseSensitive", isOptional = true)
        element<String>("pathNamespace", isOptional = true)
    }
}
