package unnamed

import java.io.IOException

/** A local file access the app refused or could not carry out; [hint] tells the user what to do. */
class FileAccessException(message: String, @JvmField val hint: String? = null) : IOException(message)
