package unnamed

import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Blank base paths become "/" and trailing slashes are stripped from the share path, so later path
 * joins never produce a doubled slash.
 */
class NetworkShareProvider(
    name: String,
    path: String,
    accessKey: String,
    basePath: String = "/",
    description: String = "",
    isDirectory: Boolean = false
 ) : CrossEndpointCopy(
    name, basePath.takeIf { !it.isBlank() } ?: "/", "LinkShare", path.trimEnd('/'), description, accessKey, isDirectory
) {
    /**
     * The form the entry screens call: bit n of [mask] set gives parameter n its default (8 the
     * base path, 16 the description, 32 isDirectory), and the value passed there is not read.
     */
    constructor(mask: Int, name: String, path: String, accessKey: String, basePath: String?, description: String?, isDirectory: Boolean) : this(
        name, path, accessKey,
        if (mask and 8 != 0) "/" else basePath!!,
        if (mask and 16 != 0) "" else description!!,
        if (mask and 32 != 0) false else isDirectory,
    )

}
