package unnamed

/** A refused or failed operation on password-location content; [status] says why. */
class ContentException(@JvmField val status: StorageStatus, message: String) : Exception(message)
