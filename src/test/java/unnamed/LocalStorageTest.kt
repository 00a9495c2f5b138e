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

    private fun names(entries: List<FileSimpleInfo>) = entries.map { it.name }.sorted()

    @Test
    fun browsingListsTheFolderAndFileOperationsChangeTheDisk() = runBlocking {
        val repository = StorageRepository()
        val listed = repository.open(LocalPathRoot(), folder.absolutePath).getOrThrow()
        assertEquals(listOf("a.txt", "sub"), names(listed))
        assertEquals(listOf("a.txt", "sub"), names(repository.cacheStore.toList()))
        val file = listed.single { it.name == "a.txt" }
        assertEquals(5L, file.size)
        assertFalse(file.isDirectory)
        assertTrue(listed.single { it.name == "sub" }.isDirectory)

        // The new folder dialog makes the folder in the open folder.
        assertTrue(repository.createFolder("made").getOrThrow())
        assertTrue(File(folder, "made").isDirectory)

        // Pasting a copied entry into a folder writes the same bytes there and keeps the source.
        assertTrue(repository.paste(listOf(file), false, File(folder, "sub").path).getOrThrow())
        assertEquals("hello", File(folder, "sub/a.txt").readText())
        assertTrue(File(folder, "a.txt").isFile)

        assertTrue(LocalFiles.rename(folder.path, "a.txt", "b.txt").getOrThrow())
        assertFalse(File(folder, "a.txt").exists())
        assertEquals("hello", File(folder, "b.txt").readText())

        // A folder is deleted with everything in it.
        assertTrue(LocalFiles.delete(File(folder, "sub").path).getOrThrow())
        assertFalse(File(folder, "sub").exists())

        assertEquals(listOf("b.txt", "made"), names(repository.refresh().getOrThrow()))
        assertEquals(listOf("b.txt", "made"), names(repository.cacheStore.toList()))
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
}
