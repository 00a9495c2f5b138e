package unnamed

import java.io.FileNotFoundException

/** The entry looked up does not exist. */
class MissingEntryException(message: String? = null) : FileNotFoundException(message)
