package com.teldalor.ui.screen.file

import android.Manifest
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.LocalFileSystem
import unnamed.LocalPathRoot
import unnamed.CopyDestinationRequest
import unnamed.StorageRepository

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class CopyDestinationScreenTest {

    @After
    fun close() = ScreenHost.stop()

    /** A name already taken in the picked folder is asked about first; confirming replaces it. */
    @Test
    fun takenNameIsAskedAbout() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ScreenHost.start(unnamed.Module.main.module)
        val root = Environment.getExternalStorageDirectory()
        val source = File(root, "docs").apply { mkdirs() }
        File(source, "a.txt").writeText("new text")
        val target = File(root, "backup").apply { mkdirs() }
        File(target, "a.txt").writeText("old")
        val repository = GlobalContext.get().get<StorageRepository>()
        val files = runBlocking { LocalFileSystem.list(source.absolutePath) }.getOrThrow()
        val request = CopyDestinationRequest.create(repository, files, LocalPathRoot())
        ScreenHost.show(CopyDestinationScreen(request))
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("backup") } }
        ScreenHost.click { ScreenHost.text(it).startsWith("backup") }
        ScreenHost.waitFor { ScreenHost.nodes().any { ScreenHost.text(it).startsWith("Copy") && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy") }
        ScreenHost.waitFor { ScreenHost.texts().contains("a.txt") }
        assertEquals("old", File(target, "a.txt").readText())
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { File(target, "a.txt").readText() == "new text" }
    }

    /** An entry unticked in that choice is left as it is in the picked folder. */
    @Test
    fun untickedTakenNameIsKept() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ScreenHost.start(unnamed.Module.main.module)
        val root = Environment.getExternalStorageDirectory()
        val source = File(root, "docs").apply { mkdirs() }
        File(source, "a.txt").writeText("new text")
        File(source, "b.txt").writeText("b")
        val target = File(root, "backup").apply { mkdirs() }
        File(target, "a.txt").writeText("old")
        val repository = GlobalContext.get().get<StorageRepository>()
        val files = runBlocking { LocalFileSystem.list(source.absolutePath) }.getOrThrow()
        ScreenHost.show(CopyDestinationScreen(CopyDestinationRequest.create(repository, files, LocalPathRoot())))
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("backup") } }
        ScreenHost.click { ScreenHost.text(it).startsWith("backup") }
        ScreenHost.waitFor { ScreenHost.nodes().any { ScreenHost.text(it).startsWith("Copy") && it.config.contains(SemanticsActions.OnClick) } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy") }
        ScreenHost.waitFor { ScreenHost.texts().contains("a.txt") }
        // The bar lists the entries still ticked: once unticked, the entry leaves it.
        ScreenHost.nodes().first { n -> n.children.any { ScreenHost.text(it) == "a.txt" } }
            .children.first { it.config.contains(SemanticsProperties.ToggleableState) }.config[SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().none { it == "a.txt" } }
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { File(target, "b.txt").exists() }
        assertEquals("old", File(target, "a.txt").readText())
    }

    /** A folder under a listed one is browsed to in the folder dialog, picked, and copied into. */
    @Test
    fun folderBrowsedToIsPicked() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ScreenHost.start(unnamed.Module.main.module)
        val root = Environment.getExternalStorageDirectory()
        val source = File(root, "docs").apply { mkdirs() }
        File(source, "a.txt").writeText("deep")
        val deep = File(root, "backup/sub").apply { mkdirs() }
        val repository = GlobalContext.get().get<StorageRepository>()
        val files = runBlocking { LocalFileSystem.list(source.absolutePath) }.getOrThrow()
        val request = CopyDestinationRequest.create(repository, files, LocalPathRoot())
        ScreenHost.show(CopyDestinationScreen(request))
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("backup") } }
        // The row's buttons follow it: its check box, then browse.
        val clickable = ScreenHost.nodes().filter { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        val row = clickable.indexOfFirst { ScreenHost.text(it).startsWith("backup") }
        clickable[row + 2].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.idle()
        ScreenHost.waitFor { ScreenHost.texts().contains("sub") }
        ScreenHost.click { ScreenHost.text(it) == "sub" }
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("sub ") } }
        ScreenHost.waitFor { ScreenHost.nodes().any { ScreenHost.text(it).startsWith("Copy") && it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) } }
        ScreenHost.click { ScreenHost.text(it).startsWith("Copy") }
        ScreenHost.waitFor { File(deep, "a.txt").exists() && File(deep, "a.txt").readText() == "deep" }
    }

    /** A destination taken off the list by its close button is no longer offered. */
    @Test
    fun dismissedDestinationLeavesTheList() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ScreenHost.start(unnamed.Module.main.module)
        val root = Environment.getExternalStorageDirectory()
        val source = File(root, "docs").apply { mkdirs() }
        File(source, "a.txt").writeText("x")
        File(root, "backup").mkdirs()
        val repository = GlobalContext.get().get<StorageRepository>()
        val files = runBlocking { LocalFileSystem.list(source.absolutePath) }.getOrThrow()
        ScreenHost.show(CopyDestinationScreen(CopyDestinationRequest.create(repository, files, LocalPathRoot())))
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("backup") } }
        // The row's buttons follow it: its check box, browse, copy here, then close.
        val clickable = ScreenHost.nodes().filter { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        val row = clickable.indexOfFirst { ScreenHost.text(it).startsWith("backup") }
        clickable[row + 4].config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        ScreenHost.waitFor { ScreenHost.texts().none { it.startsWith("backup") } }
    }
}
