package unnamed

/** The user's choice for one clashing entry: whether it replaces the one in the target. */
data class SelectionArg(@JvmField val selected: Boolean)
