package com.teldalor.ui.screen.file.filter

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.FileFilterStore
import unnamed.Module

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class FileFilterScreensTest {

    @Before
    fun open() {
        ScreenHost.start(Module.main.module)
        ScreenHost.show(FileFilterScreen())
        ScreenHost.waitFor { shows("Misc") && shows("Backup") }
    }

    @After
    fun close() = ScreenHost.stop()

    private fun shows(text: String) = ScreenHost.texts().any { it.contains(text) }

    /** The page's add button: the floating button, the lowest button without a text. */
    private fun addButton() {
        val fab = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it).isEmpty() }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == fab.id }
    }

    /** Scrolls the page's grid to its end and tells whether [text] shows. */
    private fun showsAtEnd(text: String): Boolean {
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        ScreenHost.idle()
        return shows(text)
    }

    private fun confirm(): SemanticsNode = ScreenHost.nodes().first { it.config.contains(SemanticsActions.OnClick) && ScreenHost.text(it) == "Confirm" }

    /** The list shows the stored filters; a name already taken is refused; a new name is stored and listed. */
    @Test
    fun newFilterIsStoredAndListed() {
        addButton()
        ScreenHost.type("", "Image")
        ScreenHost.waitFor { confirm().config.contains(SemanticsProperties.Disabled) }
        assertTrue(confirm().config.contains(SemanticsProperties.Disabled))
        ScreenHost.type("", "Ebooks")
        ScreenHost.waitFor { !confirm().config.contains(SemanticsProperties.Disabled) }
        assertFalse(confirm().config.contains(SemanticsProperties.Disabled))
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        // A new filter comes after the others.
        ScreenHost.waitFor { showsAtEnd("Ebooks") }
        val store = GlobalContext.get().get<FileFilterStore>()
        assertEquals(listOf<String>(), store.allFilters.single { it.name == "Ebooks" }.extensions)
    }

    /** A filter's row opens its manager, which lists its extensions; a known one is refused, a new one is stored; back leaves. */
    @Test
    fun managerAddsAnExtension() {
        ScreenHost.click { ScreenHost.text(it).startsWith("Backup") }
        ScreenHost.waitFor { !shows("Misc") && shows(".bak") && shows(".wbk") }
        addButton()
        ScreenHost.type("", ".BKP")
        ScreenHost.waitFor { confirm().config.contains(SemanticsProperties.Disabled) }
        assertTrue(confirm().config.contains(SemanticsProperties.Disabled))
        ScreenHost.type("", "bak2")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { showsAtEnd(".bak2") }
        val store = GlobalContext.get().get<FileFilterStore>()
        assertEquals(listOf("bak", "backup", "bk", "bkp", "old", "wbk", "bkf", "tib", "orig", "bak2"), store.allFilters.single { it.name == "Backup" }.extensions)
        // The top bar's back button leaves the manager for the filter list.
        ScreenHost.click { ScreenHost.text(it) == "Back" }
        ScreenHost.waitFor { shows("Misc") }
    }
}
