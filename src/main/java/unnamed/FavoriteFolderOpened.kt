package unnamed

import org.koin.java.KoinJavaComponent

/**
 * Records the favorite at [path] as opened now in the recent list, with the place it belongs to.
 */
suspend fun markFolderOpened(path: String) {
    val favorite = KoinJavaComponent.get<FileFavoriteStore>(FileFavoriteStore::class.java)
        .favorites.firstOrNull { it.path == path } ?: return
    KoinJavaComponent.get<FileRecentRepository>(FileRecentRepository::class.java).collectAllowed(
        FileSimpleInfo(
            name = favorite.name,
            isDirectory = favorite.isDirectory,
            isHidden = favorite.name.startsWith("."),
            path = favorite.path,
            mineType = favorite.mineType,
            size = favorite.size,
            createdDate = favorite.createdDate,
            updatedDate = favorite.updatedDate,
            protocol = favorite.protocol,
            protocolId = favorite.protocolId,
        )
    )
}
