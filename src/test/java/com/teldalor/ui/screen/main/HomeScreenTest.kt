package com.teldalor.ui.screen.main

import android.app.AppOpsManager
import android.os.Environment
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.DownloadScheduler
import unnamed.EasyShareHost
import unnamed.ErrorMessages
import unnamed.FileFavoriteStore

/**
 * The home screen's file browser on the phone's storage, driven as a user drives it (taps, long
 * presses, the selection bar's buttons), with the results read back from the storage, the
 * favourites store and the easy file share.
 */
@RunWith(HostRunner::class)
class HomeScreenTest {
    private val root: File = Environment.getExternalStorageDirectory()

    @Before
    fun open() {
        // The user's grant of all-files access in the system settings.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(92, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        File(root, "Photos").mkdirs()
        File(root, "Photos/beach.jpg").writeText("sand")
        File(root, "notes.txt").writeText("hello")
        File(root, "song.mp3").writeText("la")
        ScreenHost.show(HomeScreen.INSTANCE)
        ScreenHost.waitFor { row("notes.txt") != null }
    }

    @After
    fun close() {
        // The scheduler's routine that the app's start launched ends with this app, as with its
        // process on a device, and what the screen started (a folder listing still on a
        // background thread) ends too: a hand-back of theirs to the screens' main-thread dispatcher
        // left queued would be dropped with the looper's queue before the next test and leave
        // that dispatcher waiting for it, so the next test's screen would never update.
        val scheduler = KoinPlatform.getKoin().get<DownloadScheduler>().scope.coroutineContext.job
        scheduler.cancel()
        val screens = Recomposer.runningRecomposers.value
        ScreenHost.stop()
        val running = { !scheduler.isCompleted || screens.any { runBlocking { it.state.first() } != Recomposer.State.ShutDown } }
        val end = System.currentTimeMillis() + 60_000
        while (running() && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertTrue(!running())
    }

    private fun row(name: String): SemanticsNode? =
        ScreenHost.nodes().firstOrNull { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).startsWith("$name ") }

    private fun select(name: String) {
        row(name)!!.config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().contains("Selected count: 1") }
    }

    /** Taps the clickable [offset] places after the last one labelled [label] (the bar's buttons have no labels of their own). */
    private fun button(label: String, offset: Int = 0) {
        val nodes = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        nodes[nodes.indexOfLast { ScreenHost.text(it) == label } + offset].config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
    }

    @Test
    fun opensAFolderGoesUpAndOpensOneFromTheLocationsPicker() {
        ScreenHost.click { ScreenHost.text(it).startsWith("Photos ") }
        ScreenHost.waitFor { row("beach.jpg") != null && row("notes.txt") == null }
        ScreenHost.click { ScreenHost.text(it).isEmpty() } // up
        ScreenHost.waitFor { row("notes.txt") != null }
        // The top bar's last button opens the folder picker; a folder chosen there and confirmed opens.
        ScreenHost.nodes().last { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.bottom < 80f }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
        button("Photos")
        button("Confirm")
        ScreenHost.waitFor { row("beach.jpg") != null && !ScreenHost.texts().contains("Confirm") }
    }

    @Test
    fun showsOnlyTheFilesOfTheChosenFilter() {
        ScreenHost.waitFor { ScreenHost.texts().contains("Text") }
        button("Text")
        ScreenHost.waitFor { row("song.mp3") == null && row("notes.txt") != null && row("Photos") != null }
        assertTrue(row("notes.txt") != null && row("Photos") != null)
        button("Text")
        ScreenHost.waitFor { row("song.mp3") != null }
    }

    @Test
    fun copiesAFileIntoAnotherFolder() {
        select("notes.txt")
        button("Share", -1) // copy
        ScreenHost.click { ScreenHost.text(it).startsWith("Photos ") }
        ScreenHost.waitFor { row("beach.jpg") != null }
        button("Cancel", 1) // paste
        ScreenHost.waitFor { File(root, "Photos/notes.txt").exists() && row("notes.txt") != null }
        assertEquals("hello", File(root, "Photos/notes.txt").readText())
        assertTrue(File(root, "notes.txt").exists())
    }

    @Test
    fun selectsAllAndMovesACutFileIntoAnotherFolder() {
        select("song.mp3")
        ScreenHost.click { it.config.contains(SemanticsProperties.ToggleableState) } // select all
        ScreenHost.waitFor { ScreenHost.texts().contains("Selected count: 3") }
        ScreenHost.click { it.config.contains(SemanticsProperties.ToggleableState) }
        ScreenHost.waitFor { ScreenHost.texts().none { it.startsWith("Selected count") } }
        select("song.mp3")
        button("Share", -2) // cut
        ScreenHost.click { ScreenHost.text(it).startsWith("Photos ") }
        ScreenHost.waitFor { row("beach.jpg") != null }
        button("Cancel", 1) // paste
        ScreenHost.waitFor { File(root, "Photos/song.mp3").exists() && !File(root, "song.mp3").exists() }
    }

    @Test
    fun deletesTheSelectedFileOnceConfirmed() {
        select("notes.txt")
        button("Delete action")
        ScreenHost.waitFor { ScreenHost.texts().contains("notes.txt") } // the dialog names what goes
        button("Delete action")
        ScreenHost.waitFor { !File(root, "notes.txt").exists() && row("notes.txt") == null }
        assertTrue(File(root, "song.mp3").exists())
    }

    @Test
    fun addsTheSelectedFileToTheFavouritesAndSharesIt() {
        select("notes.txt")
        button("Favorites")
        val favorites = KoinPlatform.getKoin().get<FileFavoriteStore>()
        ScreenHost.waitFor { File(root, "notes.txt").absolutePath in favorites.favoritePaths.value }
        // Share opens the easy file share's page, which lists the selection as what it shares.
        button("Share")
        ScreenHost.waitFor { ScreenHost.texts().contains("Count: 1") && ScreenHost.texts(false).contains(File(root, "notes.txt").absolutePath) }
        assertEquals(listOf(File(root, "notes.txt").absolutePath), KoinPlatform.getKoin().get<EasyShareHost>().shareItems.map { it.path })
    }

    @Test
    fun makesANewFolderOnlyUnderAGoodName() {
        ScreenHost.nodes().last { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle() // the floating button opened the name dialog
        ScreenHost.type("Folder name", "a:b")
        ScreenHost.waitFor { ScreenHost.texts().any { it.endsWith(ErrorMessages.INVALID_NAME_ERROR) } }
        assertTrue(ScreenHost.texts().any { it.endsWith(ErrorMessages.INVALID_NAME_ERROR) })
        val confirm = { ScreenHost.nodes().last { ScreenHost.text(it) == "Confirm" && it.config.contains(SemanticsActions.OnClick) } }
        assertTrue(confirm().config.contains(SemanticsProperties.Disabled))
        ScreenHost.type("Folder name", "Music")
        confirm().config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { File(root, "Music").isDirectory && !ScreenHost.texts().contains("New folder") } // made, dialog closed
    }

    @Test
    fun renamesTheSelectedFile() {
        select("notes.txt")
        button("Delete action", -1) // edit
        val field = { ScreenHost.nodes().first { it.config.contains(SemanticsActions.SetText) } }
        assertEquals("notes.txt", field().config[SemanticsProperties.EditableText].text) // the entry's name to start from
        val confirm = { ScreenHost.nodes().last { ScreenHost.text(it) == "Confirm" && it.config.contains(SemanticsActions.OnClick) } }
        ScreenHost.type("Name", "a:b")
        assertTrue(confirm().config.contains(SemanticsProperties.Disabled))
        ScreenHost.type("Name", "todo.txt")
        confirm().config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { row("todo.txt") != null && row("notes.txt") == null }
        assertEquals("hello", File(root, "todo.txt").readText())
        assertTrue(!File(root, "notes.txt").exists())
    }
}
