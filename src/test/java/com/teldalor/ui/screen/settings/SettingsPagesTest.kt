package com.teldalor.ui.screen.settings

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import unnamed.AppSettings
import unnamed.AppThemeMode
import unnamed.FileShareAccessKeyConfig
import unnamed.Module
import unnamed.uda

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SettingsPagesTest {

    @After
    fun close() = ScreenHost.stop()

    /** Each row of the settings page opens its page (the settings title gone, a line only that page has shown); Back returns. */
    @Test
    fun eachSettingsRowOpensItsPage() {
        open(SettingsScreen())
        val pages = linkedMapOf("Appearance" to "Theme", "Pages" to "Pages in the drawer", "Directories" to "Files directory",
            "Permissions" to "All files", "File share" to "Share files with other devices", "Easy file share" to "Ask for a password",
            "Device info" to "Device ID", "Laboratory" to "Laboratory", "About" to "1.1.2")
        for ((row, line) in pages) {
            tap(row)
            assertFalse(row, ScreenHost.texts().contains("Settings"))
            assertTrue(row, ScreenHost.texts().any { it.contains(line) })
            ScreenHost.click { ScreenHost.text(it) == "Back" }
            assertTrue(row, ScreenHost.texts().contains("Settings"))
        }
    }

    /** A theme chosen on the appearance page is stored, published and shown selected when the page is opened again. */
    @Test
    fun themeChoiceIsStoredAndShownAgain() {
        open(AppearanceSettingsScreen())
        ScreenHost.click { ScreenHost.text(it) == "Dark" }
        ScreenHost.waitFor { GlobalContext.get().get<AppSettings>().themeModeFlow.value == AppThemeMode.Dark }
        assertEquals(AppThemeMode.Dark, GlobalContext.get().get<AppSettings>().themeModeFlow.value)
        assertEquals("Dark", uda.settings.decryptValue("settings.appearance.themeMode"))
        reopen(AppearanceSettingsScreen())
        assertEquals(true, ScreenHost.nodes().first { ScreenHost.text(it) == "Dark" && it.config.contains(SemanticsActions.OnClick) }.config.getOrNull(SemanticsProperties.Selected))
    }

    /** Turning the custom colour on shows its seed colour row with the stored seed; a tap on it opens the colour dialog. */
    @Test
    fun customColourShowsItsSeedRow() {
        open(AppearanceSettingsScreen())
        assertFalse(ScreenHost.texts().any { it.startsWith("Seed colour") })
        tap("Custom colour")
        ScreenHost.waitFor { ScreenHost.texts().contains("Seed colour #6750A4") }
        tap("Seed colour")
        ScreenHost.waitFor { ScreenHost.nodes().any { it.config.contains(SemanticsActions.SetText) } }
    }

    /** Turning file share off, confirmed on the snackbar, stores it; the page opened again shows it off. */
    @Test
    fun fileShareSwitchIsStored() {
        open(FileShareSettingsScreen())
        ScreenHost.click { ScreenHost.text(it) == "Share files with other devices" }
        ScreenHost.waitFor { ScreenHost.texts().contains("File share off prompt") }
        ScreenHost.click { ScreenHost.text(it) == "Action" }
        ScreenHost.waitFor { GlobalContext.get().get<AppSettings>().fileShareEnabledFlow.value == false }
        assertEquals(false, uda.settings.getBoolean("settings.fileShare.enabled", true))
        reopen(FileShareSettingsScreen())
        assertEquals(ToggleableState.Off, switchOf("Share files with other devices"))
    }

    /** The file share port dialog refuses a privileged port with its message; a good port is stored and shown. */
    @Test
    fun fileSharePortIsCheckedAndStored() {
        open(FileShareSettingsScreen())
        ScreenHost.click { ScreenHost.text(it).startsWith("Port 1") }
        ScreenHost.type("Port dialog", "80")
        ScreenHost.waitFor { ScreenHost.texts().contains("Port dialog Range") }
        ScreenHost.type("Port dialog", "2048")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { GlobalContext.get().get<AppSettings>().fileSharePortFlow.value == 2048 && ScreenHost.texts().contains("Port 2048") }
        assertEquals(2048, uda.settings.getInt(0, "settings.fileShare.port"))
    }

    /** The access key typed in its dialog is stored. */
    @Test
    fun fileShareAccessKeyIsStored() {
        open(FileShareSettingsScreen())
        ScreenHost.click { ScreenHost.text(it).startsWith("Access key") }
        ScreenHost.waitFor { ScreenHost.nodes().any { it.config.contains(SemanticsActions.SetText) } }
        ScreenHost.type("", "open-sesame")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { (GlobalContext.get().get<AppSettings>().accessKeyState.value as FileShareAccessKeyConfig).value == "open-sesame" }
    }

    /** Asking for a password on the easy file share page is stored; the page opened again shows it on. */
    @Test
    fun easyFileSharePasswordSwitchIsStored() {
        open(EasyFileShareSettingsScreen())
        ScreenHost.click { ScreenHost.text(it).startsWith("Ask for a password") }
        ScreenHost.waitFor { GlobalContext.get().get<AppSettings>().passwordAccessFlow.value == true }
        assertEquals(true, GlobalContext.get().get<AppSettings>().passwordAccessFlow.value)
        assertEquals(true, uda.settings.getBoolean("settings.easyFileShare.passwordAccess", false))
        reopen(EasyFileShareSettingsScreen())
        assertEquals(ToggleableState.On, switchOf("Ask for a password"))
    }

    /** The easy file share page's folder picker clears every shared folder: the setting is emptied and the picker closes. */
    @Test
    fun easyFileShareFoldersAreClearedFromThePicker() {
        ScreenHost.start(Module.main.module)
        val settings = GlobalContext.get().get<AppSettings>()
        settings.setAutoStartOnOpen(true)
        settings.setSharePaths(listOf("/storage/emulated/0/Download"))
        ScreenHost.show(EasyFileShareSettingsScreen())
        tap("Shared folders")
        ScreenHost.click { ScreenHost.text(it) == "Clear" }
        ScreenHost.waitFor { uda.settings.decryptValue("settings.easyFileShare.sharePaths") == "[]" && ScreenHost.texts().none { it == "Clear" } }
        assertEquals("[]", uda.settings.decryptValue("settings.easyFileShare.sharePaths"))
    }

    /** The easy file share port dialog refuses a privileged port with its message; a good port is stored and shown. */
    @Test
    fun easyFileSharePortIsCheckedAndStored() {
        open(EasyFileShareSettingsScreen())
        ScreenHost.click { ScreenHost.text(it) == "Port 1204" }
        ScreenHost.type("Port dialog", "80")
        ScreenHost.waitFor { ScreenHost.texts().contains("Port dialog Range") }
        assertTrue(ScreenHost.texts().contains("Port dialog Range"))
        ScreenHost.type("Port dialog", "2048")
        ScreenHost.click { ScreenHost.text(it) == "Confirm" }
        ScreenHost.waitFor { GlobalContext.get().get<AppSettings>().easyFilePortFlow.value == 2048 && ScreenHost.texts().contains("Port 2048") }
        assertEquals(2048, GlobalContext.get().get<AppSettings>().easyFilePortFlow.value)
        assertEquals(2048, uda.settings.getInt(0, "settings.easyFileShare.port"))
        assertTrue(ScreenHost.texts().contains("Port 2048"))
    }

    /**
     * The about page shows the installed version; its update check finds the update source's latest
     * release no newer; the release channel chosen is stored; its update history lists the
     * releases the update source gives.
     */
    @Test
    fun aboutShowsVersionAndHistoryListsReleases() {
        open(AboutSoftwareScreen())
        ScreenHost.waitFor { ScreenHost.texts().contains("Version 1.1.2") }
        assertTrue(ScreenHost.texts().contains("Version 1.1.2"))
        ScreenHost.click { ScreenHost.text(it) == "Check for updates" }
        ScreenHost.waitFor { ScreenHost.texts().contains("Up to date") }
        ScreenHost.click { ScreenHost.text(it) == "release" }
        ScreenHost.waitFor { uda.settings.decryptValue("settings.app.updateChannel") == "release" }
        assertEquals("release", uda.settings.decryptValue("settings.app.updateChannel"))
        tap("Versions")
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("1.1.2 1.1.2 ·") } }
    }

    private fun open(screen: Any) {
        ScreenHost.start(Module.main.module)
        ScreenHost.show(screen)
    }

    private fun reopen(screen: Any) = ScreenHost.stop().also { open(screen) }

    private fun switchOf(title: String): ToggleableState? {
        val row = ScreenHost.nodes().first { ScreenHost.text(it).startsWith(title) }
        return (listOf(row) + row.children).firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
    }

    /** Taps the row titled [title], scrolling the page down to it when it is out of view. */
    private fun tap(title: String) {
        if (ScreenHost.nodes().none { ScreenHost.text(it).startsWith(title) }) {
            ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            ScreenHost.idle()
        }
        ScreenHost.click { ScreenHost.text(it).startsWith(title) }
    }
}
