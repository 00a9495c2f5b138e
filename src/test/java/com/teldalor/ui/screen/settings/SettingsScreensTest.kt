package com.teldalor.ui.screen.settings

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.teldalor.HostRunner
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import unnamed.AppNavigatorHost
import unnamed.AppSettings
import unnamed.Component
import unnamed.Components
import unnamed.DrawerSettings
import unnamed.KoinStarter
import unnamed.SessionHelper
import unnamed.StorageRepository
import unnamed.uda

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreensTest {

    /** A drawer page switch stores its flag and publishes it on the DrawerSettings the container holds. */
    @Test
    fun pageSwitchStoresTheDrawerFlag() {
        val activity = open(PageSettingsScreen())
        val drawer = GlobalContext.get().get<DrawerSettings>()
        assertEquals(false, drawer.showWebrtc.value)
        click(activity) { text(it) == "WebRTC rooms" }
        assertEquals(true, drawer.showWebrtc.value)
        assertTrue(uda.settings.getBoolean("settings.drawer.show.webrtc", false))
        // The row's switch follows the stored flag.
        val row = nodes(activity).first { text(it) == "WebRTC rooms" }
        val switch = row.children.first { it.config.contains(SemanticsProperties.ToggleableState) }
        assertEquals(ToggleableState.On, switch.config[SemanticsProperties.ToggleableState])
    }

    /** Tapping the app's files folder opens it in the storage repository and lists what it holds. */
    @Test
    fun directoryTapOpensTheFolderInTheRepository() {
        // A mounted storage volume and all-files access, which the app asks for before it lists a folder.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val activity = open(DirectoriesSettingsScreen())
        val filesDir = activity.filesDir
        File(filesDir, "note.txt").writeText("n")
        click(activity) { text(it).startsWith("Files directory") }
        val repository = GlobalContext.get().get<StorageRepository>()
        waitFor { repository.cacheStore.any { it.name == "note.txt" } }
        assertEquals(filesDir.absolutePath, repository.currentPath.value)
    }

    /** The root-on-startup switch stores the setting and updates the app settings' flow. */
    @Test
    fun requestRootOnStartupIsStored() {
        val activity = open(PermissionSettingsScreen())
        val settings = GlobalContext.get().get<AppSettings>()
        assertEquals(false, settings.rootRequestOnStartupFlow.value)
        click(activity) { it.config.contains(SemanticsProperties.ToggleableState) }
        assertEquals(true, settings.rootRequestOnStartupFlow.value)
        assertTrue(uda.settings.getBoolean("settings.root.requestOnStartup", false))
    }

    /** The device info page shows the device id the app's settings hold. */
    @Test
    fun deviceInfoShowsTheStoredDeviceId() {
        val activity = open(DeviceInfoScreen())
        val deviceId = uda.settings.getString("settings.deviceId")
        assertEquals(64, deviceId.length)
        assertTrue(texts(activity).any { it.contains(deviceId) })
    }

    @After
    fun stopContainer() {
        // Work the screen left queued runs before the next test opens its window.
        ShadowLooper.idleMainLooper()
        GlobalContext.stopKoin()
        SessionHelper.koin = null
    }

    /** Starts the container as the app does and shows [screen] under the app's navigator. */
    private fun open(screen: Any): ComponentActivity {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        val starter = KoinStarter()
        SessionHelper.koin = starter.koin
        // Definitions of the app's main module that these screens look up.
        val main = Component(module {
            single { AppSettings(get()) }
            single { StorageRepository() }
        })
        starter.startModules(listOf(Components.primary, Components.secondary, Components.tertiary, main))
        starter.koin.createEagerInstances()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppNavigatorHost(screen) }
        idle()
        return activity
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(condition())
    }

    private fun click(activity: ComponentActivity, match: (SemanticsNode) -> Boolean) {
        val node = nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && match(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun texts(activity: ComponentActivity): List<String> = nodes(activity).map { text(it) }.filter { it.isNotEmpty() }

    /** Runs the main looper and lays out every window, as a frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun idle() = repeat(5) {
        ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS)
        roots().forEach { it.measureAndLayoutForTest() }
    }

    private fun text(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "") +
            (node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") ?: "")

    /** The semantics nodes of every window on screen (the page and its dialogs). */
    private fun nodes(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach { walk(it) } }
        roots().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return out
    }

    private fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.mapNotNull { findRoot(it as View) }
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
