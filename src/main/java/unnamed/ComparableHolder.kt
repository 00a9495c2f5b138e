package unnamed

/** One endpoint at which a device is reachable; ordered by device id, then endpoint. */
data class ComparableHolder(
    @JvmField val deviceId: String,
    @JvmField val endpoint: String,
) : Comparable<ComparableHolder> {
    override fun compareTo(other: ComparableHolder): Int =
        compareValuesBy(this, other, { it.deviceId }, { it.endpoint })
}
