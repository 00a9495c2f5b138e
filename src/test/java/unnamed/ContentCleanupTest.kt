package unnamed

import com.teldalor.HostRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class ContentCleanupTest {

    /**
     * Clearing a task's encrypted recovery data removes its cache folder and its staged files, and
     * leaves another task's staged files.
     */
    @Test
    fun clearingATaskDropsItsStagedFilesAndFolder() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val store = EncryptedContentStore()
        val folder = store.root.resolve("7")
        store.cache.createDirectories(folder)
        store.stagedFiles[folder.resolve(".cipher-a")] = ConnectorResult(7L, "a")
        store.stagedFiles[store.root.resolve("8").resolve(".cipher-b")] = ConnectorResult(8L, "b")

        assertTrue(runBlocking { store.clearTask(7L) }.isSuccess)
        assertEquals(listOf(8L), store.stagedFiles.values.map { it.first })
        assertFalse(store.cache.exists(folder))
    }

    /** A password-location key offered for an owner other than the user or one of its own is refused and not stored. */
    @Test
    fun aKeyForAnotherOwnerIsRefusedAndNotStored() {
        val keyring = ContentKeyring()
        assertThrows(IllegalArgumentException::class.java) {
            keyring.storePasswordLocation("shared/photos", "bob|laptop", ByteArray(32) { 1 }, "alice")
        }
        assertFalse(keyring.store.keys().any { (it as String).startsWith("auth.storage.password-location.key.") })
    }
}
