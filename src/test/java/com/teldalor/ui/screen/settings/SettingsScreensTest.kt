package com.teldalor.ui.screen.settings

import android.Manifest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import unnamed.AppSettings
import unnamed.DrawerSettings
import unnamed.ServiceErrorType
import unnamed.ServiceManager
import unnamed.StorageRepository
import unnamed.uda

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreensTest {

    /** A drawer page switch stores its flag, publishes it on the container's DrawerSettings and shows it. */
    @Test
    fun pageSwitchStoresTheDrawerFlag() {
        open(PageSettingsScreen())
        val drawer = GlobalContext.get().get<DrawerSettings>()
        assertEquals(false, drawer.showWebrtc.value)
        ScreenHost.click { ScreenHost.text(it) == "WebRTC rooms" }
        ScreenHost.waitFor { drawer.showWebrtc.value == true }
        assertEquals(true, drawer.showWebrtc.value)
        assertTrue(uda.settings.getBoolean("settings.drawer.show.webrtc", false))
        val row = ScreenHost.nodes().first { ScreenHost.text(it) == "WebRTC rooms" }
        val switch = row.children.first { it.config.contains(SemanticsProperties.ToggleableState) }
        assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
    }

    /** Tapping the app's files folder opens it in the storage repository and lists what it holds. */
    @Test
    fun directoryTapOpensTheFolderInTheRepository() {
        // A mounted storage volume and all-files access, which the app asks for before it lists a folder.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val filesDir = RuntimeEnvironment.getApplication().filesDir
        File(filesDir, "note.txt").writeText("n")
        open(DirectoriesSettingsScreen())
        ScreenHost.click { ScreenHost.text(it).startsWith("Files directory") }
        val repository = GlobalContext.get().get<StorageRepository>()
        ScreenHost.waitFor { repository.cacheStore.any { it.name == "note.txt" } && repository.currentPath.value == filesDir.absolutePath }
        assertEquals(filesDir.absolutePath, repository.currentPath.value)
    }

    /** The root-on-startup switch stores the setting and updates the app settings' flow. */
    @Test
    fun requestRootOnStartupIsStored() {
        open(PermissionSettingsScreen())
        val settings = GlobalContext.get().get<AppSettings>()
        assertEquals(false, settings.rootRequestOnStartupFlow.value)
        // The switch follows root's row at the end of the list.
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
        ScreenHost.click { it.config.contains(SemanticsProperties.ToggleableState) }
        ScreenHost.waitFor { settings.rootRequestOnStartupFlow.value == true }
        assertEquals(true, settings.rootRequestOnStartupFlow.value)
        assertTrue(uda.settings.getBoolean("settings.root.requestOnStartup", false))
    }

    /** Root's info button shows its note in the screen's dialog, and OK closes the dialog. */
    @Test
    fun permissionNoteOpensAndCloses() {
        open(PermissionSettingsScreen())
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
        ScreenHost.click { ScreenHost.text(it) == "Root" && !it.config.contains(SemanticsProperties.Text) }
        ScreenHost.waitFor { ScreenHost.texts().contains("Root note") }
        ScreenHost.click { ScreenHost.text(it) == "OK" }
        ScreenHost.waitFor { !ScreenHost.texts().contains("Root note") }
    }

    /** The device info page shows the device id the app's settings hold. */
    @Test
    fun deviceInfoShowsTheStoredDeviceId() {
        open(DeviceInfoScreen())
        val deviceId = uda.settings.getString("settings.deviceId")
        assertEquals(64, deviceId.length)
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains(deviceId) } }
        assertTrue(ScreenHost.texts().any { it.contains(deviceId) })
    }

    /** A tap on root's row asks for root; with no root to be had, the row shows the answer. */
    @Test
    fun rootRowAsksForRootAndShowsTheAnswer() {
        open(PermissionSettingsScreen())
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
        val rootRow = { node: SemanticsNode -> node.config.contains(SemanticsActions.OnClick) && ScreenHost.text(node).contains("Root description") }
        assertTrue(ScreenHost.nodes().any { rootRow(it) && ScreenHost.text(it).startsWith("NotDetermined") })
        ScreenHost.click(rootRow)
        ScreenHost.waitFor { ScreenHost.nodes().any { rootRow(it) && ScreenHost.text(it).startsWith("Unsupported") } }
    }

    /** A tap on Shizuku's row asks Shizuku: with no Shizuku running, its state becomes "service missing" and the row shows the answer. */
    @Test
    fun shizukuRowAsksShizukuAndShowsTheAnswer() {
        open(PermissionSettingsScreen())
        assertEquals(ServiceErrorType.Unsupported, ServiceManager.serviceState.stateFlow.value)
        ScreenHost.nodes().first { it.config.contains(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
        ScreenHost.idle()
        val shizukuRow = { node: SemanticsNode -> node.config.contains(SemanticsActions.OnClick) && ScreenHost.text(node).contains("Shizuku description") }
        ScreenHost.click(shizukuRow)
        ScreenHost.waitFor { ServiceManager.serviceState.stateFlow.value == ServiceErrorType.ServiceMissing }
        ScreenHost.waitFor { ScreenHost.nodes().any { shizukuRow(it) && ScreenHost.text(it).startsWith("Unsupported") } }
    }

    @After
    fun close() = ScreenHost.stop()

    private fun open(screen: Any) {
        // The main module's definitions these screens look up.
        ScreenHost.start(module {
            single { AppSettings(get()) }
            single { StorageRepository() }
        })
        ScreenHost.show(screen)
    }
}
