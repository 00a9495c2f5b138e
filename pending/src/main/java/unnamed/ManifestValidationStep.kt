/*
 * Checks a manifest's records against a stored item's tag before that item is changed, and fails
 * with a message when an unfinished write could be affected.
 */
package unnamed

class ManifestValidationStep(
    val storage: RemoteStorage,
    val path: ItemPath,
    val overwrite: Boolean,
) : suspend (EncryptedManifestStore) -> Unit {
    override suspend fun invoke(manifestStore: EncryptedManifestStore) {
        val manifest = manifestStore.readManifestTag()
        val remote = storage.getTag(path).getOrThrow()
        if (!overwrite) {
            // For example, the path "docs/" trims to "docs" and matches "docs/a.txt" by prefix.
            if (manifest.records.any {
                    !it.committed && (it.tag.isBlank() || it.tag == remote || it.path == path.value ||
                        it.path.startsWith(path.value.trimEnd('/') + "/"))
                }
            ) {
                error("Retry or verify an interrupted encrypted write before renaming, deleting, or restoring its objects")
            }
            return
        }
        // When overwriting, any record that shares the item's non-empty tag blocks the write,
        // whether it is committed or not.
        if (manifest.records.any { (it.tag.isNotEmpty() && it.tag == remote) || (!it.committed && it.path == path.value) }) {
            error("Enable content encryption before overwriting managed content")
        }
        if (manifest.records.any { !it.committed && it.tag.isBlank() }) {
            error("Retry or verify the interrupted encrypted write before writing unknown ordinary objects")
        }
    }
}
