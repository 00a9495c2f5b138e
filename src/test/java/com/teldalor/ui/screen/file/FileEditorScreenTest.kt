package com.teldalor.ui.screen.file

import android.app.AppOpsManager
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.localFileInfo

/** The text editor on a file of the phone's storage: its text shows, an edit saved is on disk. */
@RunWith(HostRunner::class)
class FileEditorScreenTest {

    @After
    fun close() = ScreenHost.stop()

    private fun editorText(): String? =
        ScreenHost.nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    @Test
    fun opensShowsEditsAndSaves() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val file = File(Environment.getExternalStorageDirectory(), "notes.txt")
        file.writeText("first line\nsecond line\n")

        ScreenHost.show(FileEditorScreen(localFileInfo(file), true))
        ScreenHost.waitFor { editorText() == "first line\nsecond line\n" }
        // The title is the file's name; the header counts the lines.
        ScreenHost.waitFor { ScreenHost.texts().contains("notes.txt") && ScreenHost.texts().contains("3") }

        ScreenHost.type("", "first line\nedited line\n")
        ScreenHost.waitFor { editorText() == "first line\nedited line\n" }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { file.readText() == "first line\nedited line\n" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Saved") }
        assertEquals("first line\nedited line\n", file.readText())
    }

    @Test
    fun utf16FileWithByteOrderMarkOpensAndSavesInItsEncoding() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val file = File(Environment.getExternalStorageDirectory(), "wide.txt")
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + "Grüße\n".toByteArray(Charsets.UTF_16LE))

        ScreenHost.show(FileEditorScreen(localFileInfo(file), true))
        ScreenHost.waitFor { editorText() == "Grüße\n" }
        ScreenHost.type("", "Grüße, Welt\n")
        ScreenHost.waitFor { editorText() == "Grüße, Welt\n" }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Saved") }
        assertEquals(
            (byteArrayOf(0xFF.toByte(), 0xFE.toByte()) + "Grüße, Welt\n".toByteArray(Charsets.UTF_16LE)).toList(),
            file.readBytes().toList(),
        )
    }

    @Test
    fun readOnlyFileHasNoSave() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val file = File(Environment.getExternalStorageDirectory(), "readme.txt")
        file.writeText("only to read")

        ScreenHost.show(FileEditorScreen(localFileInfo(file), false))
        ScreenHost.waitFor { editorText() == "only to read" }
        assertEquals(false, ScreenHost.texts().contains("Save"))
    }
}
