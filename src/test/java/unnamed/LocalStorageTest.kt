package unnamed

import android.Manifest
import android.os.Environment
import com.teldalor.HostRunner
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class LocalStorageTest {
    private val folder = File(Environment.getExternalStorageDirectory(), "browse")

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        // A mounted storage volume and all-files access, which the app asks for before it touches the storage.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        File(folder, "sub").mkdirs()
        File(folder, "a.txt").writeText("hello")
    }

    @Test
    fun privateAppDataIsNotCopiedOutAndRenameKeepsAnExistingName() = runBlocking {
        val repository = StorageRepository()
        repository.open(LocalPathRoot(), folder.absolutePath).getOrThrow()

        // A file of the app's own data is found but never copied out. The guard takes the data folder
        // once per process, and the test runner gives every test a data folder of its own.
        val dataDir = (CachePathGuard.pathRules.value as List<*>).filterIsInstance<PathRule>()
            .single { it.reason == "application_private_data" }.path
        val secret = File(dataDir, "files/notes.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        val entry = repository.findFile(secret.path).getOrThrow()
        val pasted = repository.paste(listOf(entry), false)
        assertTrue(pasted.exceptionOrNull() is ProtectedPathError)
        assertTrue(pasted.exceptionOrNull()!!.message!!.contains("application_private_data"))
        assertFalse(File(folder, "notes.txt").exists())

        // A rename never replaces an entry that has the name already.
        File(folder, "b.txt").writeText("keep")
        assertTrue(LocalFiles.rename(folder.path, "a.txt", "b.txt").isFailure)
        assertEquals("keep", File(folder, "b.txt").readText())
        assertEquals("hello", File(folder, "a.txt").readText())
    }

    @Test
    fun aFolderIsNotPastedIntoItselfOrBelowItself() = runBlocking {
        val repository = StorageRepository()
        repository.open(LocalPathRoot(), folder.parent!!).getOrThrow()
        val entry = repository.findFile(folder.path).getOrThrow()

        // Cut into itself, then copied into its own subfolder: both fail and leave the folder as it was.
        for ((move, into) in listOf(true to folder, false to File(folder, "sub"))) {
            val pasted = repository.paste(listOf(entry), move, into.path)
            assertEquals("Cannot move a directory into itself", pasted.exceptionOrNull()?.message)
            assertEquals("Cannot move a directory into itself", repository.listError.value)
            assertEquals(setOf("a.txt", "sub"), folder.list()!!.toSet())
            assertEquals(0, File(folder, "sub").list()!!.size)
        }
    }

    @Test
    fun aFileOneByteOverTwoBlocksIsCopiedWhole() = runBlocking {
        val repository = StorageRepository()
        repository.open(LocalPathRoot(), folder.absolutePath).getOrThrow()
        // 16 MiB and one byte: two 8 MiB blocks and a third of one byte.
        val big = File(folder, "big.bin").apply { writeBytes(ByteArray(16 * 1024 * 1024 + 1) { it.toByte() }) }
        val pasted = repository.paste(listOf(repository.findFile(big.path).getOrThrow()), false, File(folder, "sub").path)
        assertTrue(pasted.toString(), pasted.isSuccess)
        assertEquals(big.length(), File(folder, "sub/big.bin").length())
    }
}
