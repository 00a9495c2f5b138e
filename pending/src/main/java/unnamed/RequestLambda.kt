/*
 * Adapts a Share into callables that list items either by puuid or by a FileSimpleInfo's path. The
 * path form tags each item with the Share source type and this share's id.
 */
package unnamed

class RequestLambda(
    private val share: Share,
    private val variant: Int,
) {
    public suspend operator fun invoke(puuid: String): Result<List<FileSimpleInfo>> = this.share.fetchItems(puuid)

    public suspend operator fun invoke(it: FileSimpleInfo): Result<List<FileSimpleInfo>> {
        return this.share.fetchItems(it.path).map { items ->
            items.map { item -> item.copy(sourceType = SourceType.Share, sourceId = this.share.id) }
        }
    }
}
