package unnamed

/** The location filter of the favorites list: every favorite, or those of one kind of place. */
enum class LocationFilter(val type: SourceType?) {
    All(null),
    Local(SourceType.Local),
    Device(SourceType.Device),
    Share(SourceType.Share),
    Network(SourceType.Network),
    ;

    /** Whether [favorite] lives in a place of this filter's kind. */
    fun matches(favorite: FileFavorite): Boolean = type == null || favorite.protocol == type
}
