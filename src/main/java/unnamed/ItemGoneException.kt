package unnamed

/** The item a storage reference points at is no longer there. */
class ItemGoneException(message: String? = null) : IllegalStateException(message)
