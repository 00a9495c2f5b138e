// The member of DataMapLoader that nothing in the tree calls: a theme prefetch through a
// ThemeLoader and a storeTheme that exist nowhere in the tree; kept out of the build.
package unnamed

internal class DataMapLoader(
    private val owner: EncryptedSettings
) {
    suspend fun prefetch() {
        ThemeLoader.fetchAndStore(owner) { theme -> owner.storeTheme(theme) }
    }
}
