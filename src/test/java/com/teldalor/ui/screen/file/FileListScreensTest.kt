package com.teldalor.ui.screen.file

import android.app.AppOpsManager
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.bookmark.BookmarkManageScreen
import com.teldalor.ui.screen.main.HomeScreen
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.FileFavoriteStore
import unnamed.FileRecentRepository
import unnamed.HomeViewModel
import unnamed.PageRepository
import unnamed.StorageRepository
import unnamed.localFileInfo

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class FileListScreensTest {
    private val dir = Files.createTempDirectory("files").toFile()

    @After
    fun close() {
        ScreenHost.stop()
        dir.deleteRecursively()
    }

    private fun file(name: String) = File(dir, name).apply { writeText(name) }

    /** The buttons without a label of the top bar (in order, the back button first), or of the list below it. */
    private fun buttons(inBar: Boolean = true): List<SemanticsNode> = ScreenHost.nodes().filter {
        it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() && (it.boundsInRoot.top < 60f) == inBar
    }

    /** A row of the list: its name, then its details. */
    private fun shown(row: String) = ScreenHost.texts().any { it.startsWith(row) }

    /** The home screen on the phone's storage (all-files access granted) holding [files]. */
    private fun openHome(vararg files: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        files.forEach { File(Environment.getExternalStorageDirectory(), it).writeText(it) }
        ScreenHost.start(unnamed.Module.main.module)
        ScreenHost.show(HomeScreen.INSTANCE)
        ScreenHost.waitFor { shown(files.last() + " ") }
    }

    /** Runs [block] off the main thread (the screen's own loads take the stores' locks there) and waits for it. */
    private fun background(block: suspend () -> Unit) {
        val done = java.util.concurrent.atomic.AtomicBoolean()
        Thread { runBlocking { block() }; done.set(true) }.start()
        ScreenHost.waitFor { done.get() }
    }

    private fun tap(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); ScreenHost.idle() }

    /** The favourites list is empty first, then shows what the favourites store holds; deleting a selected one drops it from store and list. */
    @Test
    fun favouritesAreListedAndRemoved() {
        ScreenHost.start(unnamed.Module.main.module)
        val store = GlobalContext.get().get<FileFavoriteStore>()
        ScreenHost.show(FavoriteScreen())
        ScreenHost.waitFor { ScreenHost.texts().contains("0") }
        // Marked as the home screen's selection bar marks them.
        background { store.addToFlow(localFileInfo(file("a.txt"))); store.addToFlow(localFileInfo(file("b.txt"))) }
        ScreenHost.waitFor { shown("a.txt") && shown("b.txt") }
        // A long press selects; the delete button asks, and its confirmation removes the selected one.
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).startsWith("a.txt") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.idle()
        ScreenHost.click { ScreenHost.text(it) == "Delete action" }
        tap(ScreenHost.nodes().last { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it) == "Delete action" })
        ScreenHost.waitFor { !shown("a.txt") && store.favoritePaths.value.size == 1 }
        assertEquals(setOf(File(dir, "b.txt").absolutePath), store.favoritePaths.value)
        assertEquals(true, shown("b.txt"))
    }

    /** A favourite file tapped in the list opens its folder on the home screen and is recorded as opened. */
    @Test
    fun favouriteOpensItsFolder() {
        openHome("top.txt")
        val docs = File(Environment.getExternalStorageDirectory(), "docs").apply { mkdirs() }
        background { GlobalContext.get().get<FileFavoriteStore>().addToFlow(localFileInfo(File(docs, "a.txt").apply { writeText("a") })) }
        val navigator = GlobalContext.get().get<HomeViewModel>().n!!
        navigator.push(FavoriteScreen())
        ScreenHost.waitFor { shown("a.txt") }
        ScreenHost.click { ScreenHost.text(it).startsWith("a.txt") }
        ScreenHost.waitFor { navigator.backStack.size == 1 && shown("a.txt ") && !shown("top.txt ") }
        assertEquals(docs.absolutePath, GlobalContext.get().get<StorageRepository>().currentPath.value.trimEnd('/'))
        ScreenHost.waitFor { GlobalContext.get().get<FileRecentRepository>().flow.value.any { it.name == "a.txt" } }
    }

    /** Files opened from the home screen's list are listed in Recent newest first; the selected one is removed from the list. */
    @Test
    fun openedFilesAreListedInRecentAndRemoved() {
        openHome("old.txt", "new.txt")
        val recent = GlobalContext.get().get<FileRecentRepository>()
        for (name in listOf("old.txt", "new.txt")) {
            ScreenHost.click { ScreenHost.text(it).startsWith("$name ") }
            ScreenHost.waitFor { recent.flow.value.firstOrNull()?.name == name }
        }
        GlobalContext.get().get<HomeViewModel>().n!!.push(RecentScreen())
        ScreenHost.idle()
        ScreenHost.waitFor { shown("new.txt") && shown("old.txt") }
        val names = ScreenHost.texts().map { it.substringBefore(' ') }.filter { it == "old.txt" || it == "new.txt" }
        assertEquals(listOf("new.txt", "old.txt"), names)
        // Back, search, select, filter: select, then tap the row, then delete.
        tap(buttons()[2])
        ScreenHost.click { ScreenHost.text(it).startsWith("old.txt") }
        tap(buttons()[1])
        ScreenHost.waitFor { !shown("old.txt") }
        background { recent.refresh() }
        assertEquals(listOf("new.txt"), recent.flow.value.map { it.name })
    }

    /** A bookmark added in the dialog is stored and listed; deleting it from its edit dialog takes it out again. */
    @Test
    fun bookmarkIsAddedAndRemoved() {
        ScreenHost.start(unnamed.Module.main.module)
        val pages = GlobalContext.get().get<PageRepository>()
        ScreenHost.show(BookmarkManageScreen())
        ScreenHost.waitFor { ScreenHost.texts().contains("Bookmarks") }
        // Back, search, add, select.
        tap(buttons()[2])
        val fields = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.SetText) }
        fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Docs"))
        fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("/storage/docs"))
        ScreenHost.idle()
        ScreenHost.click { ScreenHost.text(it) == "Role dialog confirm" }
        ScreenHost.waitFor { shown("Docs /storage/docs") && pages.cache.size == 1 }
        assertEquals(listOf("Docs"), pages.cache.toList().map { it.name })
        // The row's edit button opens the dialog, whose delete removes the bookmark.
        tap(buttons(inBar = false).single())
        ScreenHost.click { ScreenHost.text(it) == "Delete action" }
        ScreenHost.waitFor { !shown("Docs /storage/docs") && pages.cache.size == 0 }
        assertEquals(0, pages.cache.size)
    }

    /** The home screen's selection bar opens the copy destination screen on the selected file, which copies it into the folder picked there. */
    @Test
    fun copyToOpensFromTheSelectionBar() {
        openHome("notes.txt")
        val backup = File(Environment.getExternalStorageDirectory(), "backup").apply { mkdirs() }
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnLongClick) && ScreenHost.text(it).startsWith("notes.txt ") }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().contains("Selected count: 1") }
        ScreenHost.click { ScreenHost.text(it) == "Copy" }
        ScreenHost.waitFor { shown("backup") && !ScreenHost.texts().contains("Selected count: 1") }
        ScreenHost.click { ScreenHost.text(it).startsWith("backup") }
        ScreenHost.waitFor { ScreenHost.nodes().any { ScreenHost.text(it).startsWith("Copy") && it.config.contains(SemanticsActions.OnClick) } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy") }
        ScreenHost.waitFor { File(backup, "notes.txt").exists() && File(backup, "notes.txt").readText() == "notes.txt" }
    }

    /** A file row's edit button on the home screen opens the file in the text editor, writable on the phone's storage. */
    @Test
    fun editOpensTheFileEditorFromItsRow() {
        openHome("notes.txt")
        ScreenHost.click { ScreenHost.text(it) == "Edit" }
        ScreenHost.waitFor { ScreenHost.nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "notes.txt" } && ScreenHost.texts().contains("Save") }
        assertEquals(FileEditorScreen::class.java, GlobalContext.get().get<HomeViewModel>().n!!.backStack.last()!!.javaClass)
        assertEquals(true, ScreenHost.texts().contains("Save"))
    }
}
